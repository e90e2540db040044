/*
 * Stores two strings, a one-argument callback and a variant, and when invoked with a Composer,
 * calls one of two labeled-field composables with them. The changed value passed on is always
 * derived from the constant 391, whatever flags were given at construction. The Integer second
 * argument is unboxed without its value being used.
 */
package app.bonus.scorer;

import kotlin.Unit;

import app.zenrono.ui3.TaxAppSupport;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchedStringCallback implements Function2 {

    public final int variant;

    public final String firstText, secondText;

    /**
     * Passed to the composable as its third argument, after the two strings and in the same order.
     */
    public final Function1 callback;

    /**
     * The flags parameter is dropped, so it cannot change the value passed to either composable.
     */
    public SwitchedStringCallback(String firstText, String secondText, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // variant selects which composable is invoked again
        switch (variant) {
            case 0:
                final int changed = RecomposeScopeImplKt.updateChangedFlags(391);
                BonusScorerScreen.showLabeledValue(firstText, secondText, callback, composer, changed);
                break;
            // Every variant other than 0 selects the text field, so an unexpected value quietly
            // renders that instead of failing.
            default:
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(391);
                TaxAppSupport.LabeledTextField(firstText, secondText, callback, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

}

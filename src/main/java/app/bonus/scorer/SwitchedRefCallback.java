/*
 * Stores a Modifier and a variant, and when invoked with a Composer, calls one of five composables
 * with that modifier and a fixed changed value. Variants 0 to 2 pass flag 1, and variants 3 and 4
 * pass 7. Variant 2 and every other value both draw the divider. The constructor's flags argument
 * is not stored, and the Integer second argument is unboxed without its value being used.
 */
package app.bonus.scorer;


import kotlin.Unit;

import widgets.SearchBar;

import app.zenrono.ui3.TaxAppSupport;


import app.ui2.Widgets;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SwitchedRefCallback implements Function2 {

    public final int variant;

    /**
     * Passed unchanged to whichever composable the variant selects.
     */
    public final Modifier modifier;

    /**
     * The flags parameter is ignored, so the value passed on depends only on the variant.
     */
    public SwitchedRefCallback(Modifier chain, int flags, int variant) {
        this.variant = variant;
        modifier = chain;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // variant selects which composable is invoked again
        switch (variant) {
            case 0:
                final int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                BonusScorerScreen.ScorerContent(modifier, composer, $dirty);
                break;
            case 1:
                final int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TaxAppSupport.WinTaxScreen(modifier, composer, $dirty2);
                break;
            case 2:
                final int $dirty3 = RecomposeScopeImplKt.updateChangedFlags(1);
                Widgets.divider(modifier, composer, $dirty3);
                break;
            case 3:
                // Unlike cases 0 to 2, the search bar and skeleton box get 7 rather than 1.
                final int $dirty4 = RecomposeScopeImplKt.updateChangedFlags(7);
                SearchBar.showSearchBar(modifier, composer, $dirty4);
                break;
            case 4:
                final int $dirty5 = RecomposeScopeImplKt.updateChangedFlags(7);
                Widgets.skeletonBox(modifier, composer, $dirty5);
                break;
            // Any variant other than 0 to 4 ends up here and gives the same result as variant 2.
            default:
                final int $dirty6 = RecomposeScopeImplKt.updateChangedFlags(1);
                Widgets.divider(modifier, composer, $dirty6);
                break;
        }
        return Unit.INSTANCE;
    }

}

/*
 * Restart block for three text composables, chosen by the constructor's variant. Variant 0
 * re-calls WidgetsKt.BodyText, 1 re-calls SectionTitle, and any other value re-calls CaptionText.
 * Each call gets the stored text and modifier and the Composer given to invoke.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class StringLambda implements Function2 {
    public final int variant;
    public final String $text;
    public final Modifier $modifier;
    /**
     * Change flags of the first call; every branch ORs in 1 so the restarted call is forced to
     * run.
     */
    public final int $$changed;

    public StringLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The variant must match the composable that registered this block, otherwise a restart
        // would draw a different widget.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                WidgetsKt.BodyText(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                WidgetsKt.SectionTitle(this.$text, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                Composer composer3 = (Composer) p1;
                WidgetsKt.CaptionText(this.$text, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

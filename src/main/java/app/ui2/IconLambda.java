/*
 * Restart block with two variants chosen by the constructor's last argument. Variant 0 re-calls
 * Widgets.uppercaseLabel; any other value re-calls WidgetsKt.HeaderText. Each call gets the stored
 * text and modifier and the given Composer.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class IconLambda implements Function2 {
    public final int variant;
    public final String $text;
    public final Modifier $modifier;

    public IconLambda(String text, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // Both branches pass the fixed flag 7; its low bit forces the re-run.
                Widgets.uppercaseLabel(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                Composer composer2 = (Composer) p1;
                WidgetsKt.HeaderText(this.$text, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for Widgets.styledButton. It keeps the arguments of one call, and when Compose
 * re-runs the scope it calls styledButton again with those arguments and the Composer it is given.
 * The second invoke argument is not read.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BoxImageLambda implements Function2 {
    public final String $text;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Modifier $modifier;
    public final ScreenAction $style;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public BoxImageLambda(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, ScreenAction style, boolean enabled, int changed, int defaults) {
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$style = style;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // ORing 1 into the stored flags sets the force bit, so styledButton recomposes instead of
        // skipping. $$default is passed on unchanged, so defaulted parameters stay defaulted.
        Widgets.styledButton(this.$text, this.$onClick, this.$modifier, this.$style, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for Widgets.textButton. It holds the label text, the click handler, the modifier
 * and the enabled flag, and re-calls textButton with them and the Composer passed to invoke.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TextLambda implements Function2 {
    public final String $text;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;

    public TextLambda(int changed, Modifier modifier, String text, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The fixed flag 1 is just the force bit, so textButton runs rather than skips on restart.
        Widgets.textButton(this.$text, this.$onClick, this.$modifier, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

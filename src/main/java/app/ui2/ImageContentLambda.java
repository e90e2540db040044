/*
 * Restart block for Widgets.listItem. It stores the title, the modifier, the content slot, the
 * visible and enabled flags and the click handler. On invoke it re-calls listItem with them and
 * the Composer that Compose passes in.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ImageContentLambda implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final Function2 $content;
    public final boolean $visible;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;

    public ImageContentLambda(String title, Modifier modifier, Function2 content, boolean visible, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.$title = title;
        this.$modifier = modifier;
        this.$content = content;
        this.$visible = visible;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A fixed flag value of 3073 is passed. Its low bit is the force bit, so listItem runs
        // instead of skipping.
        Widgets.listItem(this.$title, this.$modifier, this.$content, this.$visible, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for WidgetsKt.DialogContent. It stores the title, modifier, supporting text, a
 * content slot, the enabled flag and the confirm handler, then re-calls DialogContent with them
 * and the Composer passed to invoke.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ImageHeaderLambda implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final String $supporting;
    public final Function2 $content;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onConfirm;

    public ImageHeaderLambda(String title, Modifier modifier, String supporting, Function2 content, boolean enabled, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.$title = title;
        this.$modifier = modifier;
        this.$supporting = supporting;
        this.$content = content;
        this.$enabled = enabled;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The fixed flag value 27649 has its low bit set, so DialogContent is forced to run on
        // each restart.
        WidgetsKt.DialogContent(this.$title, this.$modifier, this.$supporting, this.$content, this.$enabled, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(27649));
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for WidgetsKt.ActionButton. It holds every argument of one call: both icons, the
 * enabled flag, the long timeout, and the changed and default masks. When Compose re-runs the
 * scope it calls ActionButton again with them and the given Composer. The second invoke argument
 * is ignored, and the result is Unit.
 */
package app.ui2;


import kotlin.Unit;



import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageBackdropLambda implements Function2 {
    public final String $title;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final Modifier $modifier;
    public final ImageVector $startIcon;
    public final ImageVector $endIcon;
    public final boolean $enabled;
    public final long $timeout;
    public final int $$changed;
    public final int $$default;

    public ImageBackdropLambda(String title, kotlin.jvm.functions.Function0 onClick, Modifier modifier, ImageVector startIcon, ImageVector endIcon, boolean enabled, long timeout, int changed, int defaults) {
        this.$title = title;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
        this.$enabled = enabled;
        this.$timeout = timeout;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The force bit 1 is ORed into the stored flags so the re-run is not skipped. The default
        // mask passes through, so omitted parameters keep their defaults.
        WidgetsKt.ActionButton(this.$title, this.$onClick, this.$modifier, this.$startIcon, this.$endIcon, this.$enabled, this.$timeout, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

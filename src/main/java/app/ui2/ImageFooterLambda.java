/*
 * Restart block for WidgetsKt.SettingsItem. It captures the title, modifier, subtitle, a Color,
 * the single-line flag, a trailing slot, the click handler, and the changed and default masks. On
 * invoke it re-calls SettingsItem with the given Composer; only the first invoke argument is read.
 */
package app.ui2;


import kotlin.Unit;



import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class ImageFooterLambda implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final String $subtitle;
    public final Color $alignment;
    public final boolean $singleLine;
    public final Function2 $trailing;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public ImageFooterLambda(String title, Modifier modifier, String subtitle, Color alignment, boolean singleLine, Function2 trailing, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$modifier = modifier;
        this.$subtitle = subtitle;
        this.$alignment = alignment;
        this.$singleLine = singleLine;
        this.$trailing = trailing;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting bit 1 forces the re-run. The default mask is forwarded, so parameters omitted in
        // the first call stay at their defaults.
        WidgetsKt.SettingsItem(this.$title, this.$modifier, this.$subtitle, this.$alignment, this.$singleLine, this.$trailing, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

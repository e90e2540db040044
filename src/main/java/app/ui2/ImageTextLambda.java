/*
 * Restart block for WidgetsKt.InputField. It keeps the title, the Function1 callback, the
 * modifier, the trailing text, a supporting slot, the single-line flag, the line limit, the
 * KeyboardOptions, and the changed and default masks. When Compose restarts the scope, it calls
 * InputField again with the same values and the supplied Composer.
 */
package app.ui2;



import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardOptions;

public final class ImageTextLambda implements Function2 {
    public final String $title;
    public final Function1 $value;
    public final Modifier $modifier;
    public final String $trailing;
    public final Function2 $supporting;
    public final boolean $singleLine;
    public final int $maxLines;
    public final KeyboardOptions $colors;
    public final int $$changed;
    public final int $$default;

    public ImageTextLambda(String title, Function1 value, Modifier modifier, String trailing, Function2 supporting, boolean singleLine, int maxLines, KeyboardOptions colors, int changed, int defaults) {
        this.$title = title;
        this.$value = value;
        this.$modifier = modifier;
        this.$trailing = trailing;
        this.$supporting = supporting;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // ORing in 1 sets the force bit so InputField does not skip. The default mask travels
        // unchanged, so parameters left out the first time still take their defaults.
        WidgetsKt.InputField(this.$title, this.$value, this.$modifier, this.$trailing, this.$supporting, this.$singleLine, this.$maxLines, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

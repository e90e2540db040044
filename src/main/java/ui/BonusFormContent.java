/*
 * Stores the arguments of one SubcomposeAsyncImageContent call so it can be replayed as a
 * two-argument composable function. invoke takes the composer from its first argument, ignores the
 * second, and passes the stored fields by position, with null in two slots.
 */
package ui;

import coil3.compose.SubcomposeAsyncImageScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class BonusFormContent implements Function2 {
    public final SubcomposeAsyncImageScope state;
    public final Modifier modifier;
    public final Painter shape;
    public final Alignment alignment;
    public final ContentScale textStyle;
    public final float elevation;
    public final boolean enabled;
    public final int flags;

    public BonusFormContent(SubcomposeAsyncImageScope state, Modifier modifier, Painter shape, Alignment alignment, ContentScale textStyle, float elevation, boolean enabled, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.shape = shape;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Forces the "changed" bit so the content is recomposed with the captured arguments
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        coil3.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(this.state, this.modifier, this.shape, null, this.alignment, this.textStyle, this.elevation, null, this.enabled, $composer, $changed, 255);
        return Unit.INSTANCE;
    }
}

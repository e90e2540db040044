/*
 * Restart block that FaviconLoader.loadFavicon registers on its recompose scope. It stores the
 * name, the icon URL, the page URL, a modifier and the size, and re-calls loadFavicon with them.
 * The variant records which exit of loadFavicon registered it: 0 for the label path and 1 for the
 * end of the method. Both branches make the same call.
 */
package app.ui2;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ImageRequestLambda implements Function2 {
    public final int variant;
    public final String $name;
    public final String $fallback;
    public final String $baseUrl;
    public final Modifier $modifier;
    public final int $size;

    public ImageRequestLambda(String name, String fallback, String baseUrl, Modifier modifier, int size, int changed, int variant) {
        this.variant = variant;
        this.$name = name;
        this.$fallback = fallback;
        this.$baseUrl = baseUrl;
        this.$modifier = modifier;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Flag 24577 has its low bit set, which forces loadFavicon to run. loadFavicon
                // then adds its own per-argument change bits on top.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                String name = this.$name;
                String fallback = this.$fallback;
                String baseUrl = this.$baseUrl;
                FaviconLoader.loadFavicon(this.$size, iUpdateChangedFlags, this.$modifier, name, fallback, baseUrl, composer);
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                String name = this.$name;
                String fallback = this.$fallback;
                String baseUrl = this.$baseUrl;
                FaviconLoader.loadFavicon(this.$size, iUpdateChangedFlags, this.$modifier, name, fallback, baseUrl, composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

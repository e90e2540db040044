package cache;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons built on first use and kept (R8's holder of the cached instances). infoIcon: the
 * "Filled.Info" icon of the US tax result's W-2G note.
 */
public final class CoroutineUtils {
    public static ImageVector infoIcon;
}

/*
 * Supplies a back-navigation icon, a closed left-pointing triangle, built on first request and
 * then reused.
 */
package navicons

import androidx.compose.ui.graphics.vector.ImageVector
import icons.shapeIcon

object NavIcons {
    private val back by lazy {
        shapeIcon("Back") { moveTo(16f, 3f); lineTo(16f, 21f); lineTo(5f, 12f); close() }
    }

    /** A triangle pointing left. */
    @JvmStatic fun back(): ImageVector = back
}

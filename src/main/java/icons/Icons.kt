package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import app.theme.TextStyleDefaults
import app.zenrono.compose.packedColor

// The app's vector icons: plain placeholder shapes, one solid shape each on a 24x24 grid, drawn in
// the tint the caller gives.

internal fun shapeIcon(name: String, outline: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .apply { path(fill = SolidColor(Color.Black), pathBuilder = outline) }
        .build()

object AppIcons {
    private val default by lazy {
        shapeIcon("Default") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
    }
    private val penalty by lazy {
        shapeIcon("Penalty") { moveTo(3f, 6f); lineTo(21f, 6f); lineTo(12f, 20f); close() }
    }

    /** A square. */
    @JvmStatic fun defaultIcon(): ImageVector = default

    /** A triangle pointing down. */
    @JvmStatic fun penaltyIcon(): ImageVector = penalty
}

object ForumIcons {
    private val close by lazy {
        shapeIcon("Close") {
            moveTo(6f, 4f); lineTo(12f, 10f); lineTo(18f, 4f); lineTo(20f, 6f); lineTo(14f, 12f); lineTo(20f, 18f)
            lineTo(18f, 20f); lineTo(12f, 14f); lineTo(6f, 20f); lineTo(4f, 18f); lineTo(10f, 12f); lineTo(4f, 6f); close()
        }
    }
    private val send by lazy {
        shapeIcon("Send") { moveTo(3f, 3f); lineTo(21f, 12f); lineTo(3f, 21f); lineTo(6f, 12f); close() }
    }

    /** A cross. */
    @JvmStatic fun close(): ImageVector = close

    /** An arrowhead pointing right. */
    @JvmStatic fun send(): ImageVector = send
}

object Icons {
    private val info by lazy {
        shapeIcon("Info") {
            moveTo(12f, 2f)
            arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 22f)
            arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 2f)
            close()
        }
    }

    private val check by lazy {
        shapeIcon("Check") { moveTo(3f, 12f); lineTo(6f, 9f); lineTo(10f, 13f); lineTo(18f, 5f); lineTo(21f, 8f); lineTo(10f, 19f); close() }
    }
    private val search by lazy {
        shapeIcon("Search") {
            moveTo(10f, 3f)
            arcTo(7f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 10f, y1 = 17f)
            arcTo(7f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 10f, y1 = 3f)
            close()
            moveTo(14f, 16f); lineTo(16f, 14f); lineTo(21f, 19f); lineTo(19f, 21f); close()
        }
    }
    private val chevronRight by lazy {
        shapeIcon("ChevronRight") { moveTo(8f, 4f); lineTo(16f, 12f); lineTo(8f, 20f); lineTo(6f, 18f); lineTo(12f, 12f); lineTo(6f, 6f); close() }
    }

    /** A disc. */
    @JvmStatic fun info(): ImageVector = info

    /** A tick: a selected option, a verified entry. */
    @JvmStatic fun check(): ImageVector = check

    /** A chevron pointing right: a row or button that leads on. */
    @JvmStatic fun chevronRight(): ImageVector = chevronRight

    /** A magnifier in the muted text colour: the leading icon of the search fields. */
    @JvmField val searchLeadingIcon: @Composable () -> Unit = {
        Icon(search, contentDescription = null, modifier = Modifier.size(18.dp), tint = packedColor(TextStyleDefaults.mutedText))
    }
}

object CompareIcons {
    private val license by lazy {
        shapeIcon("License") { moveTo(12f, 2f); lineTo(20f, 5f); lineTo(20f, 11f); lineTo(12f, 22f); lineTo(4f, 11f); lineTo(4f, 5f); close() }
    }
    private val sanctions by lazy {
        shapeIcon("Sanctions") { moveTo(3f, 19f); lineTo(21f, 19f); lineTo(21f, 22f); lineTo(3f, 22f); close(); moveTo(6f, 3f); lineTo(18f, 3f); lineTo(18f, 7f); lineTo(6f, 7f); close() }
    }
    private val add by lazy {
        shapeIcon("Add") {
            moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(14f, 14f)
            lineTo(14f, 20f); lineTo(10f, 20f); lineTo(10f, 14f); lineTo(4f, 14f); lineTo(4f, 10f); lineTo(10f, 10f); close()
        }
    }

    /** A shield: the licence score category. */
    @JvmStatic fun license(): ImageVector = license

    /** A bar over a base: the sanctions score category. */
    @JvmStatic fun sanctions(): ImageVector = sanctions

    /** A plus: add an entry. */
    @JvmStatic fun add(): ImageVector = add
}

/**
 * Holders for the vector icons the compiled screens build inline on first use and keep (the icon
 * library's own cache fields are not in the build). Null until first built.
 */
object VectorCache {
    @JvmField var wallet: ImageVector? = null
    @JvmField var language: ImageVector? = null
    @JvmField var trendingUp: ImageVector? = null
    @JvmField var openInNew: ImageVector? = null
}

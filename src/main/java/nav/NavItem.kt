package nav

import androidx.compose.ui.graphics.vector.ImageVector

/** One destination of the app's navigation: its route, the label shown for it and its icon. */
class NavItem(
    @JvmField val route: String,
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
)

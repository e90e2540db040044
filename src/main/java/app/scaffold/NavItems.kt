/*
 * Defines the navigation entries that AppScaffold's bottom bar and More sheet show, each with a
 * polygon icon. polygonIcon reads its float arguments as x, y pairs and builds a closed outline
 * through them. The bar draws mainNavItems directly, while moreNavItems also decide whether the
 * More button is highlighted.
 */
package app.scaffold

import androidx.compose.ui.graphics.vector.ImageVector
import icons.shapeIcon
import nav.NavItem

// The app's navigation entries and their icons (plain shapes, one each).

private fun polygonIcon(name: String, vararg points: Float): ImageVector = shapeIcon(name) {
    // The first pair is the start point, so a shape needs at least two values.
    moveTo(points[0], points[1])
    var i = 2
    // Each pass draws a line to the next pair, and the i + 1 check drops an odd trailing value.
    // For Compare (3,12, 9,6, 9,18) it draws to (9,6) and then to (9,18).
    while (i + 1 < points.size) {
        lineTo(points[i], points[i + 1])
        i += 2
    }
    // close() draws the last edge back to the start, so no pair has to repeat the first point.
    close()
}

/** The bottom bar's routes (NavActions: the top-level routes are home, casinos and forum). */
val mainNavItems: List<NavItem> = listOf(
    NavItem("home", "Home", polygonIcon("Home", 12f, 3f, 21f, 11f, 19f, 11f, 19f, 21f, 5f, 21f, 5f, 11f, 3f, 11f)),
    NavItem("casinos", "Casinos", polygonIcon("Casinos", 4f, 4f, 20f, 4f, 20f, 20f, 4f, 20f)),
    NavItem("forum", "Forum", polygonIcon("Forum", 3f, 4f, 21f, 4f, 21f, 16f, 9f, 16f, 4f, 21f, 4f, 16f, 3f, 16f)),
)

/** The other routes, listed in the "More" sheet. */
val moreNavItems: List<NavItem> = listOf(
    NavItem("playcontrols", "Play controls", polygonIcon("PlayControls", 6f, 4f, 20f, 12f, 6f, 20f)),
    NavItem("alerts", "Alerts", polygonIcon("Alerts", 12f, 3f, 22f, 21f, 2f, 21f)),
    NavItem("leaderboard", "Leaderboard", polygonIcon("Leaderboard", 3f, 21f, 3f, 12f, 9f, 12f, 9f, 4f, 15f, 4f, 15f, 9f, 21f, 9f, 21f, 21f)),
    NavItem("compare", "Compare", polygonIcon("Compare", 3f, 12f, 9f, 6f, 9f, 18f)),
    NavItem("bonusscorer", "Bonus scorer", polygonIcon("BonusScorer", 12f, 2f, 15f, 9f, 22f, 9f, 16f, 14f, 18f, 21f, 12f, 17f, 6f, 21f, 8f, 14f, 2f, 9f, 9f, 9f)),
    NavItem("tax", "Tax", polygonIcon("Tax", 5f, 3f, 19f, 3f, 19f, 21f, 5f, 21f)),
    NavItem("ledger", "Audit ledger", polygonIcon("Ledger", 4f, 5f, 20f, 5f, 20f, 19f, 4f, 19f)),
    NavItem("members", "Members", polygonIcon("Members", 12f, 3f, 17f, 8f, 12f, 13f, 7f, 8f)),
    NavItem("messages", "Messages", polygonIcon("Messages", 2f, 5f, 22f, 5f, 22f, 19f, 2f, 19f)),
    NavItem("support", "Support", polygonIcon("Support", 12f, 2f, 22f, 12f, 12f, 22f, 2f, 12f)),
    NavItem("account", "Account", polygonIcon("Account", 8f, 3f, 16f, 3f, 20f, 21f, 4f, 21f)),
)

internal val moreIcon: ImageVector = polygonIcon("More", 3f, 10f, 21f, 10f, 21f, 14f, 3f, 14f)


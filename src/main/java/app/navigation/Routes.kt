/*
 * Maps the app's destinations to the composables that draw them. The nine AnimatedContentScope
 * extensions each pass a fixed index, from 0 for home to 8 for onboarding, to navRoute, which
 * finds the destination's back stack entry and runs NavRouteContent's body for that index. The
 * remaining screens take no navigation controller. isOnboardingCompleted suspends until the
 * onboarding preference emits once.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.bonus.scorer.BonusScorerScreen
import app.compare.CompareScreenKt
import app.forum.ui.ForumViewsKt
import app.leaderboard.LeaderboardKt
import app.support.SupportTicketScreen
import app.zenrono.data.onboarding.OnboardingPreferences
import app.zenrono.ui3.WinTaxScreen
import casinodetail.CasinoDetailScreenKt
import o5.AuditComposables
import kotlinx.coroutines.flow.first

// The screen of each route that registerRoutes names. The routes that NavRouteContent holds (the
// compiled bodies of these composable lambdas, with their remembered callbacks) run its body; the
// others call their screen with its default modifier and view model.

/** The onboarding flag: its first stored value (absent means not completed). */
suspend fun isOnboardingCompleted(context: Context): Boolean =
    OnboardingPreferences(context).onboardingDoneFlow.first()

/**
 * The index is the only link between a route and its body, so changing a number here shows another
 * route's screen.
 */
@Composable
fun AnimatedContentScope.HomeScreen(navController: NavHostController) = navRoute(navController, 0)

@Composable
fun AnimatedContentScope.SignInScreen(navController: NavHostController) = navRoute(navController, 1)

@Composable
fun AnimatedContentScope.AccountScreen(navController: NavHostController) = navRoute(navController, 2)

@Composable
fun AnimatedContentScope.CasinosScreen(navController: NavHostController) = navRoute(navController, 3)

@Composable
fun AnimatedContentScope.PlayControlsScreen(navController: NavHostController) = navRoute(navController, 4)

@Composable
fun AnimatedContentScope.AlertsScreen(navController: NavHostController) = navRoute(navController, 5)

@Composable
fun AnimatedContentScope.ForumScreen(navController: NavHostController) = navRoute(navController, 6)

@Composable
fun AnimatedContentScope.MembersScreen(navController: NavHostController) = navRoute(navController, 7)

@Composable
fun AnimatedContentScope.OnboardingScreen(navController: NavHostController) = navRoute(navController, 8)

/**
 * The name comes from the route argument as given. The nulls leave the callee's optional
 * parameters at their defaults, and 0 marks no argument as already known to be unchanged.
 */
@Composable
fun CasinoDetailScreen(name: String) = CasinoDetailScreenKt.CasinoDetailScreen(name, null, null, currentComposer, 0)

@Composable
fun ThreadScreen(id: String) = ForumViewsKt.ThreadDetailScreen(id, null, null, currentComposer, 0)

@Composable
fun LeaderboardScreen() = LeaderboardKt.LeaderboardScreen(null, null, currentComposer, 0)

@Composable
fun CompareScreen() = CompareScreenKt.CompareScreen(null, null, currentComposer, 0)

@Composable
fun BonusScorerScreen() = BonusScorerScreen.ScorerContent(Modifier, currentComposer, 0)

@Composable
fun TaxScreen() = WinTaxScreen(Modifier)

@Composable
fun LedgerScreen() = AuditComposables.LedgerScreen(null, null, currentComposer, 0)

@Composable
fun SupportScreen() = SupportTicketScreen()

/** NavRouteContent's body for [index], with the back stack entry this destination shows. */
@Composable
private fun AnimatedContentScope.navRoute(navController: NavHostController, index: Int) {
    // NavHost provides each destination's NavBackStackEntry as the view model store owner, so this
    // cast holds only when called from inside a NavHost destination; anywhere else it throws
    // ClassCastException.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    // NavRouteContent is called as a four-argument function with this scope, the entry, the
    // current composer, and 0 for the changed flags.
    @Suppress("UNCHECKED_CAST")
    (NavRouteContent(navController, index) as (AnimatedContentScope, NavBackStackEntry, Any, Int) -> Unit)
        .invoke(this, entry, currentComposer, 0)
}

/*
 * Loads the onboarding flag once and shows a centred spinner until it arrives; only then builds
 * the navigation controller and host. While the current route is onboarding, or nothing is on the
 * back stack and onboarding is unfinished, a bare NavHost without the scaffold is shown. Otherwise
 * a title, a highlighted section and a back action are derived from the current route and passed
 * to AppScaffold around a host with the same routes. Both hosts share one navController, which
 * carries the back stack across the switch between layouts.
 */
@file:JvmName("AppNavigation")

package app.navigation

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.messages.MessagesScreen
import app.scaffold.AppScaffold
import app.scaffold.mainNavItems
import app.scaffold.moreNavItems

@Composable
fun appContent() {
    val context = LocalContext.current
    // The value is null while loading, then true or false once the flag has been read.
    var onboardingCompleted by remember { mutableStateOf<Boolean?>(null) }

    // The Unit key runs the load once for as long as appContent stays in composition.
    LaunchedEffect(Unit) { onboardingCompleted = isOnboardingCompleted(context) }

    // Stays null until the effect has loaded the onboarding flag.
    val completed = onboardingCompleted
    if (completed == null) {
        Box(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
        // This returns before rememberNavController, so the controller is created only after the
        // flag is known.
        return
    }

    val navController = rememberNavController()
    // The route is null until the host has built its graph and pushed a start destination.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
    val topLevelRoutes = mainNavItems.map { it.route }.toSet()

    // && binds tighter than ||. On a first launch, the flag is false and the route is null, so the
    // bare host runs. Once onboarding navigates to "home", the route is "home" and the scaffold
    // branch takes over.
    if (currentRoute == "onboarding" || currentRoute == null && !completed) {
        NavHost(navController, startDestination = "onboarding") {
            composable("onboarding") { OnboardingScreen(navController) }
            // The routes onboarding's finish goes to: the same graph as the main host's below, so
            // moving to it keeps the back stack.
            registerRoutes(navController)
        }
        return
    }

    // Other sections use a matching nav item label, or else a capitalised route, so "tax" becomes
    // "Tax" if no item has that route. A null route gives the fallback title.
    val title = if (currentRoute != null) {
        // The route is the registered pattern, so "detail/{name}" gives section "detail" and the
        // title "Casino", and "messages?to={to}&name={name}" gives "messages".
        when (val section = currentRoute.substringBefore("/").substringBefore("?")) {
            "detail" -> "Casino"
            "thread" -> "Thread"
            "signin" -> "Sign in"
            else -> (mainNavItems + moreNavItems).firstOrNull { it.route == section }?.label
                ?: section.replaceFirstChar { it.uppercase() }
        }
    } else {
        "Lodestar"
    }

    // Detail and thread screens highlight their parent section.
    val selectedRoute = currentRoute?.substringBefore("/")?.substringBefore("?")?.let {
        when (it) {
            "detail" -> "casinos"
            "thread" -> "forum"
            else -> it
        }
    }

    // Only top-level routes are single-top, so tapping the section already on top pushes no
    // duplicate, while detail routes can stack.
    val onNavigate: (String) -> Unit = { route ->
        navController.navigate(route) { launchSingleTop = route in topLevelRoutes }
    }

    // Top-level screens have no back action.
    val onBack: (() -> Unit)? = if (currentRoute in topLevelRoutes) {
        null
    } else {
        { navController.popBackStack() }
    }

    AppScaffold(title, selectedRoute, onNavigate, onBack, null, null) {
        // Both start values appear here: an unfinished flag with a non-onboarding route means
        // onboarding has already moved on.
        NavHost(navController, startDestination = if (completed) "home" else "onboarding") {
            composable("onboarding") { OnboardingScreen(navController) }
            registerRoutes(navController)
        }
    }
}

/**
 * Registers every destination except onboarding. A missing path argument reaches the screen as an
 * empty string.
 */
fun NavGraphBuilder.registerRoutes(navController: NavHostController) {
    composable("home") { HomeScreen(navController) }
    composable("casinos") { CasinosScreen(navController) }
    composable(
        "detail/{name}",
        arguments = listOf(navArgument("name") { type = NavType.StringType })
    ) { entry -> CasinoDetailScreen(entry.arguments?.getString("name").orEmpty()) }
    composable("playcontrols") { PlayControlsScreen(navController) }
    composable("alerts") { AlertsScreen(navController) }
    composable("leaderboard") { LeaderboardScreen() }
    composable("forum") { ForumScreen(navController) }
    composable(
        "thread/{id}",
        arguments = listOf(navArgument("id") { type = NavType.StringType })
    ) { entry -> ThreadScreen(entry.arguments?.getString("id").orEmpty()) }
    composable("compare") { CompareScreen() }
    composable("bonusscorer") { BonusScorerScreen() }
    composable("tax") { TaxScreen() }
    composable("ledger") { LedgerScreen() }
    composable("support") { SupportScreen() }
    composable("members") { MembersScreen(navController) }
    // Both query arguments are optional with a null default, so a bare "messages" route opens with
    // both null.
    composable(
        "messages?to={to}&name={name}",
        arguments = listOf(
            navArgument("to") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("name") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) { entry ->
        MessagesScreen(entry.arguments?.getString("to"), entry.arguments?.getString("name"))
    }
    composable("signin") { SignInScreen(navController) }
    composable("account") { AccountScreen(navController) }
}

/**
 * Uri.encode escapes the slug so a slash or space stays within one path segment; for example, "a
 * b" becomes "a%20b".
 */
fun navigateToDetail(navController: NavHostController, casinoSlug: String) { navController.navigate("detail/" + Uri.encode(casinoSlug)) }

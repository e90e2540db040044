package app.zenrono.ui

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options the app's navigate calls pass, picked by [kind]:
 * 19 and 20 are the single-top rule of AppNavigation's onNavigate (a top-level route goes single
 * top, any other route stacks); 22 and 25 (onboarding finished) and 24 (back home from the account
 * screen) go to "home" and clear what lies under it.
 */
class LambdaDispatcher(@JvmField val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            19 -> options.launchSingleTop = true
            20 -> options.launchSingleTop = false
            22, 25 -> options.popUpTo("onboarding") { inclusive = true }
            24 -> options.popUpTo("home") { inclusive = true }
            else -> throw IllegalArgumentException("No navigation options for kind $kind")
        }
    }
}

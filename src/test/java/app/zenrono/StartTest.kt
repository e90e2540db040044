/*
 * Runs the app from a cold start in a 411×891 dp Robolectric window. One test walks first-run
 * onboarding through to home. The other starts as a returning user and opens every navigation
 * entry, main and "More", checking each one's label.
 */
package app.zenrono

import app.scaffold.mainNavItems
import app.scaffold.moreNavItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun firstRunShowsOnboardingAndItsEndGoesHome() {
        val app = AppDriver(onboardingDone = false)
        assertTrue(app.texts().toString(), app.waitFor("Get started"))
        // "More" is absent while onboarding shows and appears only once home does.
        assertTrue(app.texts().none { it == "More" })
        // The taps follow onboarding's order. Each click settles before it returns, and it throws
        // if its label isn't on screen by then.
        for (step in listOf("Get started", "Browse without an account", "Confirm", "Talk with other players", "Continue", "Start exploring")) app.click(step)
        assertTrue(app.texts().toString(), app.waitFor("Aurora Spins"))
        assertTrue("More" in app.texts())
    }

    @Test
    fun homeShowsTheIndexAndEveryRouteOpensUnderItsTitle() {
        val app = AppDriver(onboardingDone = true)
        assertTrue(app.texts().toString(), app.waitFor("Aurora Spins"))
        // Main entries are opened straight from the bottom bar.
        for (item in mainNavItems) {
            app.open(item.route)
            // The top bar's title and the bottom bar's entry.
            assertEquals(item.route, 2, app.texts().count { it == item.label })
        }
        // These are reached through "More", so only their label's presence is checked.
        for (item in moreNavItems) {
            app.open(item.route)
            assertTrue("${item.route}: ${app.texts()}", item.label in app.texts())
        }
    }
}

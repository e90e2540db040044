/*
 * Drives first-run onboarding through AppDriver against StubBackend, then checks both what the
 * screen shows and what was stored. Each UI test first resets StubBackend with startSignedOut or
 * start, and only then builds AppDriver with onboardingDone = false, so the app opens on
 * onboarding. A test checks the backend's user_profiles row through profile and the device's own
 * completion flag through onboardingDone; the two are stored apart, and the third test relies on
 * that. The last test calls getRegion directly, with no screen.
 */
package app.zenrono.account

import app.zenrono.AppDriver
import app.zenrono.data.StubBackend
import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.onboarding.OnboardingPreferences
import app.zenrono.data.onboarding.getRegion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Onboarding on a first run: signed in, with a username, a location and priorities, to home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    /**
     * single() throws on zero or several rows, so a missing or duplicated profile row fails the
     * test here rather than later.
     */
    private fun profile(userId: String): JsonObject =
        StubBackend.rows("user_profiles", "id", userId).single()

    /**
     * Blocks the test thread until the preference flow emits once, and returns that first value:
     * the flag kept on the device, apart from the backend row.
     */
    private fun onboardingDone() = runBlocking { OnboardingPreferences(RuntimeEnvironment.getApplication()).onboardingDoneFlow.first() }

    /** Signs in through the AUTH step's form, as a person does. */
    private fun signIn(app: AppDriver, email: String) {
        // "Get started" leads to the AUTH step, whose form StubBackend.signInOnScreen then fills.
        app.click("Get started")
        StubBackend.signInOnScreen(app, email)
    }

    @Test
    fun aNewMemberChoosesAUsernameConfirmsTheDetectedLocationAndPicksPriorities() {
        StubBackend.startSignedOut()
        val app = AppDriver(onboardingDone = false)
        assertTrue(app.waitFor("Get started"))
        signIn(app, "newcomer@example.com")
        // Passing the screen texts as the message makes a failed wait print what was shown
        // instead.
        assertTrue(app.texts().toString(), app.waitFor("CHOOSE YOUR USERNAME"))
        val userId = AuthRepository().currentUserId!!

        // Continue waits for 3 characters; the rule refuses, in its order, other characters and
        // more than 30 characters.
        app.type(0, "ab")
        // "ab" is two characters, one short of the three Continue waits for.
        assertFalse(app.enabled("Continue"))
        // Long enough, but the hyphen breaks the character rule, which is checked before length.
        app.type(0, "slot-hunter")
        app.click("Continue")
        assertTrue(app.texts().toString(), "Letters, numbers, underscores only" in app.texts())
        // Thirty-one letters pass the character rule, so only the length rule can refuse them.
        app.type(0, "a".repeat(31))
        assertTrue("typing clears the error", "Letters, numbers, underscores only" !in app.texts())
        app.click("Continue")
        assertTrue(app.texts().toString(), "30 characters max" in app.texts())
        app.type(0, " Slot_Hunter99 ")
        app.click("Continue")

        // The stand-in places the phone in Berlin.
        assertTrue(app.texts().toString(), app.waitFor("Berlin, Germany"))
        // The username reaches the row as soon as its step is left, before the location step.
        assertEquals("Slot_Hunter99", profile(userId)["forum_username"]?.jsonPrimitive?.content)
        app.click("Confirm")
        app.click("Check a casino before I deposit")
        app.click("Work out tax on my winnings")
        app.click("Continue")
        // The summary names the country taken from the confirmed location.
        assertTrue(app.texts().toString(), "Showing casinos relevant to Germany" in app.texts())
        app.click("Start exploring")
        assertTrue(app.texts().toString(), app.waitFor("Aurora Spins"))

        val row = profile(userId)
        assertEquals("true", row["onboarding_done"]?.jsonPrimitive?.content)
        // Compares the JSON text exactly, so the stored keys and their order, scores then taxes,
        // both matter.
        assertEquals("""["scores","taxes"]""", row["my_apps_list"].toString())
        assertEquals("DE", row["geo_country_code"]?.jsonPrimitive?.content)
        assertTrue(onboardingDone())
        // The account reads the country back from the row onboarding wrote.
        app.open("account")
        assertTrue(app.texts().toString(), app.waitFor("newcomer@example.com · Germany"))
    }

    @Test
    fun undetectedLocationIsPickedByHandWithTheStateForTheUs() {
        StubBackend.startSignedOut()
        // AppDriver starts before the geo URL is changed; this works because the lookup only runs
        // once the LOCATION step opens.
        val app = AppDriver(onboardingDone = false)
        // The location is asked for once the LOCATION step opens: this time nothing answers.
        System.setProperty("zenrono.geo.url", "${StubBackend.server.url}/api/no-such-geo")
        try {
            assertTrue(app.waitFor("Get started"))
            app.click("Get started")
            // Without an account the flow skips the username step and goes straight to location.
            app.click("Browse without an account")
            assertTrue(app.texts().toString(), app.waitFor("Couldn't detect your location."))
            app.click("Select country")
            app.click("United States")
            app.click("Select your state")
            // Nevada lies below the visible part of the state list, so it has to be scrolled into
            // view.
            assertTrue(app.scrollTo("Nevada"))
            app.click("Nevada")
            app.click("Confirm")
            // Continue waits for a priority.
            assertFalse(app.enabled("Continue"))
            app.click("Talk with other players")
            assertTrue(app.enabled("Continue"))
            app.click("Continue")
            // For the United States the summary adds the chosen state after the country.
            assertTrue(app.texts().toString(), "Showing casinos relevant to United States · Nevada" in app.texts())
            app.click("Start exploring")
            assertTrue(app.waitFor("Aurora Spins"))
            assertTrue(onboardingDone())
        } finally {
            // Runs in finally, so it runs even when an assertion above throws.
            StubBackend.server.pointSettings()
        }
    }

    @Test
    fun aMemberWhoFinishedOnboardingElsewhereGoesHomeOnSigningIn() {
        StubBackend.start()
        // Creates the account on StubBackend and signs out again, so the app starts signed out
        // with a user already known.
        val userId = runBlocking { StubBackend.signIn("returning@example.com").also { AuthRepository().signOut() } }
        StubBackend.updateProfile(userId, buildJsonObject { put("onboarding_done", true) })
        val app = AppDriver(onboardingDone = false)
        assertTrue(app.waitFor("Get started"))
        signIn(app, "returning@example.com")
        assertTrue(app.texts().toString(), app.waitFor("Aurora Spins"))
        assertTrue(onboardingDone())
    }

    @Test
    fun regionsAreTheUsTheListedEuropeanCodesAndGlobal() {
        // "GB" and "TR" map to eu, while lower-case "de" falls to global, so the lookup is
        // case-sensitive; null also gives global.
        assertEquals("us", getRegion("US"))
        assertEquals("eu", getRegion("GB"))
        assertEquals("eu", getRegion("TR"))
        assertEquals("global", getRegion("de"))
        assertEquals("global", getRegion("BR"))
        assertEquals("global", getRegion(null))
    }
}

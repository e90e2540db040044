/*
 * Checks that onboarding is recorded in two places: on the backend through UserProfileRepository,
 * read back by SocialRepository, and in the local OnboardingPreferences.
 */
package app.zenrono.data

import app.zenrono.data.onboarding.OnboardingPreferences
import app.zenrono.data.onboarding.UserProfileRepository
import app.zenrono.data.onboarding.detectGeo
import app.zenrono.data.onboarding.getRegion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingDataTest {

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun onboardingSavesLocationUsernameAndTheDoneFlag() = runBlocking<Unit> {
        // A fresh sign-in has no onboarding record yet.
        val userId = StubBackend.signIn("new@example.com")
        val repo = UserProfileRepository()
        assertFalse(repo.isOnboardingDoneRemotely(userId))
        val geo = detectGeo()!!
        // Against the stub backend, the detected country maps to the "eu" region.
        assertEquals("eu", getRegion(geo.countryCode))
        repo.saveUsername(userId, "freshstart")
        repo.completeOnboarding(userId, geo, listOf("budget"))
        assertTrue(repo.isOnboardingDoneRemotely(userId))
        // The saved username reaches the profile that a different repository reads.
        assertEquals("freshstart", SocialRepository().profile(userId)!!.forumUsername)

        val prefs = OnboardingPreferences(RuntimeEnvironment.getApplication())
        // Completing onboarding remotely does not set the local flag: it starts false and becomes
        // true only through setOnboardingDone.
        assertFalse(prefs.onboardingDoneFlow.first())
        prefs.setOnboardingDone(true)
        assertTrue(prefs.onboardingDoneFlow.first())
    }
}

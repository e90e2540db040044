/*
 * Exercises PlayControlsRepository against StubBackend. Controls need a session, and limit updates
 * change only the fields given. A block runs from its start through an extension to its end and a
 * cool-off. The blocklist needs no session and reports when the caller's version is current.
 */
package app.zenrono.data

import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.playcontrols.LimitPatch
import app.zenrono.data.playcontrols.PlayControlsException
import app.zenrono.data.playcontrols.PlayControlsRepository
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayControlsRepositoryTest {
    private val repo by lazy { PlayControlsRepository() }

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun controlsNeedSignIn() = runBlocking<Unit> {
        AuthRepository().signOut()
        // assertThrows takes a plain lambda, so the suspending call gets its own runBlocking
        // inside it.
        val error = assertThrows(PlayControlsException::class.java) { runBlocking { repo.getControls() } }
        assertEquals("Sign in to use play controls.", error.message)
    }

    @Test
    fun limitsSendOnlyTheFieldsThatAreSet() = runBlocking<Unit> {
        StubBackend.signIn("limits@example.com")
        repo.updateLimits(sessionMinutes = LimitPatch.Set(60), dailyMinutes = LimitPatch.Set(120))
        // Only the session limit is given, so the daily limit set before stays at 120.
        val changed = repo.updateLimits(sessionMinutes = LimitPatch.Set(90))
        assertEquals(90, changed.sessionMinutes)
        assertEquals(120, changed.dailyMinutes)
        // The currency reads USD even though this test never sets one.
        assertEquals("USD", repo.getControls().currency)
    }

    @Test
    fun blockStartsExtendsAndEndsWithACoolOff() = runBlocking<Unit> {
        StubBackend.signIn("block@example.com")
        val started = repo.startBlock(168)
        assertTrue(started.blockActive)
        val extended = repo.extendBlock(24)
        // Extending by 24 moves blockUntil exactly 24 hours later.
        assertEquals(Duration.ofHours(24), Duration.between(Instant.parse(started.blockUntil), Instant.parse(extended.blockUntil)))
        // A second start while a block is running is refused.
        val error = assertThrows(PlayControlsException::class.java) { runBlocking { repo.startBlock(1) } }
        assertEquals("A block is already running.", error.message)
        val ended = repo.endBlock()
        assertTrue(ended.blockActive)
        // Ending leaves blockActive set, with endsAt equal to the end of the cool-off.
        assertEquals(ended.cooloffUntil, ended.endsAt)
        // Cancelling the cool-off clears cooloffUntil.
        assertNull(repo.cancelCooloff().cooloffUntil)
    }

    @Test
    fun blocklistIsFetchedWithoutSignInAndReportsAnUnchangedVersion() = runBlocking<Unit> {
        AuthRepository().signOut()
        val list = repo.getBlocklist(null)
        assertEquals(5, list.count)
        assertTrue(list.rules.any { "starlight-bet.example" in it.condition!!.requestDomains!! })
        // Passing back the version just received reports it as unchanged.
        assertTrue(repo.getBlocklist(list.version).unchanged)
    }
}

/*
 * Drives the members directory and the direct-message screens through AppDriver, with friend
 * requests and messages set up beforehand through SocialRepository against StubBackend. Setup goes
 * through the repository or straight into the backend's tables. The screen is then opened and its
 * texts checked, and the repository is read again to confirm what was stored. Members u1 and u2
 * appear on screen as riverwatch and quietdice, and rows added directly to tables are removed in a
 * finally block.
 */
package app.zenrono.community

import app.zenrono.AppDriver
import app.zenrono.data.SocialRepository
import app.zenrono.data.StubBackend
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MembersAndMessagesTest {
    /**
     * Lazy, so the repository is first built inside a test, after StubBackend has been started.
     */
    private val social by lazy { SocialRepository() }


    @Test
    fun aMemberAnswersRequestsAddsAFriendAndMessagesOne() {
        // me is the user id of the signed-in member.
        val me = StubBackend.startSignedIn("directory@example.com", "directory")
        runBlocking {
            // The first argument is the requester, so u2 and u1 each ask to befriend the signed-in
            // member, giving two incoming requests.
            social.requestFriend("u2", me)
            social.requestFriend("u1", me)
        }
        // A member last seen 90 minutes ago; taken out again so the stand-in's order stays the seed's.
        val profiles = StubBackend.server.tables.getValue("user_profiles")
        val recent = buildJsonObject {
            put("id", "seen-90-min")
            put("forum_username", "ninetyminutes")
            // Stored as an ISO instant 90 minutes back. The directory shows it as 1H, so the hours
            // are not rounded up.
            put("last_seen_at", Instant.now().minus(90, ChronoUnit.MINUTES).toString())
        }
        profiles.add(recent)
        try {
            val app = AppDriver(onboardingDone = true)
            app.open("members")
            assertTrue(app.texts().toString(), app.waitFor("Requests · 2"))
            assertTrue(app.texts().toString(), "LAST SEEN 1H AGO" in app.texts())
            // "NINETY" matches "ninetyminutes", so the search ignores case; typing "" then clears
            // it.
            app.type(0, "NINETY")
            assertTrue(app.texts().toString(), "1 member" in app.texts())
            app.type(0, "")

            // The last request shown is riverwatch's.
            app.click("DECLINE")
            // Declining drops the count from 2 to 1.
            assertTrue(app.texts().toString(), app.waitFor("Requests · 1"))
            app.click("ACCEPT")
            assertTrue(app.texts().toString(), app.waitFor("MESSAGE"))
            val rows = runBlocking { social.friendships(me) }
            // Only quietdice's accepted row is left, and the declined request is no longer among
            // the friendships.
            assertEquals(listOf("u2" to "accepted"), rows.map { it.requesterId to it.status })

            // ADD sends a request from the signed-in member, stored as pending with them as the
            // requester.
            app.click("ADD")
            assertTrue(app.texts().toString(), app.waitFor("SENT"))
            assertTrue(runBlocking { social.friendships(me) }.any { it.requesterId == me && it.status == "pending" })

            // MESSAGE belongs to the accepted friend, so the conversation that opens is
            // quietdice's.
            app.click("MESSAGE")
            assertTrue(app.texts().toString(), app.waitFor("QUIETDICE"))
            app.type(0, "Hello from the directory.")
            app.clickIcon("Send")
            assertTrue(app.texts().toString(), app.waitFor("Hello from the directory."))
            // Read back from the backend, the thread holds only the one message sent from the
            // screen.
            assertEquals("Hello from the directory.", runBlocking { social.dmThread("u2", me) }.single().content)
        } finally {
            profiles.remove(recent)
        }
    }

    @Test
    fun theInboxGroupsByPartnerAndAConversationReadsAndSends() {
        val me = StubBackend.startSignedIn("inbox@example.com", "inbox")
        runBlocking {
            // sendDm takes the sender first: two messages come from u2 and one reply from the
            // signed-in member.
            social.sendDm("u2", me, "Did they pay you?")
            social.sendDm(me, "u2", "Not yet.")
            social.sendDm("u2", me, "Keep us posted.")
        }
        // A message the server's screening flagged.
        StubBackend.server.tables.getValue("community_dms").add(buildJsonObject {
            put("id", "flagged-$me")
            put("sender_id", "u1")
            put("recipient_id", me)
            put("sender_name", "riverwatch")
            put("recipient_name", "inbox")
            put("content", "Something abusive")
            put("created_at", Instant.now().minus(2, ChronoUnit.DAYS).toString())
            put("is_read", false)
            put("ai_flagged", true)
        })
        val app = AppDriver(onboardingDone = true)
        app.open("messages")
        // quietdice and riverwatch make the 2 conversations.
        assertTrue(app.texts().toString(), app.waitFor("2 conversations"))
        // Two unread from quietdice, and the one sent to them doesn't count.
        assertTrue(app.texts().toString(), app.texts().any { it.endsWith("· 2 UNREAD") })

        app.click("quietdice")
        assertTrue(app.texts().toString(), app.waitFor("Keep us posted."))
        assertTrue(listOf("Did they pay you?", "Not yet.").all { it in app.texts() })
        // A blank message isn't sent.
        app.type(0, "   ")
        app.clickIcon("Send")
        app.type(0, "Will do.")
        app.clickIcon("Send")
        assertTrue(app.texts().toString(), app.waitFor("Will do."))
        // The three setup messages plus "Will do." make 4, so the blank one added nothing.
        assertEquals(4, runBlocking { social.dmThread(me, "u2") }.size)

        app.clickIcon("All conversations")
        app.click("riverwatch")
        // The flagged message shows the moderation text in place of its content.
        assertTrue(app.texts().toString(), app.waitFor("[Message removed by moderation]"))
        assertFalse("Something abusive" in app.texts())
    }

    @Test
    fun signedOutTheDirectoryAddsNobodyAndMessagesAskToSignIn() {
        StubBackend.startSignedOut()
        // Counts the friendships rows first, so that ADD can be shown to store nothing.
        val before = StubBackend.server.tables.getValue("friendships").size
        val app = AppDriver(onboardingDone = true)
        app.open("members")
        assertTrue(app.waitFor("quietdice"))
        app.click("ADD")
        assertFalse("SENT" in app.texts())
        assertEquals(before, StubBackend.server.tables.getValue("friendships").size)
        app.open("messages")
        // Signed out, the messages route asks to sign in instead of listing conversations.
        assertTrue(app.texts().toString(), "Sign in to read and send direct messages." in app.texts())
    }
}

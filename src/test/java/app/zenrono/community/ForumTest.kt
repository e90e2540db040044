/*
 * Drives the forum screens through AppDriver against StubBackend, then reads the stored results
 * back through ForumRepository. Each test first sets up the backend: signed in under a forum name,
 * signed out, or with extra rows. It then opens the forum route and clicks and types by visible
 * text and field index. In the composer, field 0 is the title, 1 the casino name and 2 the body;
 * in a thread, field 0 is the reply box. Rows added straight to the backend's tables are removed
 * in a finally block, so later tests see the seed data unchanged.
 */
package app.zenrono.community

import app.zenrono.AppDriver
import app.zenrono.data.ForumRepository
import app.zenrono.data.StubBackend
import app.zenrono.data.auth.AuthRepository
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

/**
 * Robolectric runs the activity inside the JVM, and the qualifiers fix a 411 by 891 dp screen so
 * the same items are laid out and clickable on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ForumTest {

    @Test
    fun aMemberStartsAThreadThenRepliesAndAnswersAReply() {
        // The forum name "writer" is the one the reply header later shows in capitals.
        StubBackend.startSignedIn("writer@example.com", "writer")
        val app = AppDriver(onboardingDone = true)
        app.open("forum")
        // waitFor returns whether the text appeared, and the texts on screen serve as the failure
        // message, so a miss shows what was displayed instead.
        assertTrue(app.texts().toString(), app.waitFor("Starlight Bet withdrawal stuck for 9 days"))

        app.click("NEW THREAD")
        // A title under 3 characters can't be posted: nothing is sent and the draft stays.
        app.type(0, "ab")
        // Field 1, the casino, is left empty here, so the refusal comes from the two-character
        // title.
        app.type(2, "Two weeks now.")
        app.click("POST THREAD")
        assertTrue("ab" in app.texts())
        // Reading the threads back through the repository shows the refused draft never reached
        // the backend, not only that the screen kept it.
        assertTrue(runBlocking { ForumRepository().threads() }.none { it.title == "ab" })

        val title = "Withdrawal limits at Aurora Spins"
        // type replaces the refused "ab" with a valid title, and the body typed earlier is still
        // in field 2 because the draft was kept.
        app.type(0, title)
        app.type(1, "Aurora Spins")
        app.type(2, "They cap cashouts at 500 a week.")
        app.click("POST THREAD")
        assertTrue(app.texts().toString(), app.waitFor(title))
        // A published thread clears the composer's fields.
        assertTrue(app.texts().toString(), "What is this about?" in app.texts())

        app.click("Close")
        // Once the composer is closed, the new thread is on the board and opens by its title.
        app.click(title)
        assertTrue(app.texts().toString(), app.waitFor("They cap cashouts at 500 a week."))
        // The operator looked up by the thread's casino.
        assertTrue(app.waitFor("86"))
        // Aurora Spins is the operator that ForumRepositoryTest finds with score 86 and the
        // commercial flag set.
        assertTrue(listOf("VELTRA SCORE", "Aurora Spins", "Paid link").all { it in app.texts() })

        // A blank reply isn't sent.
        app.type(0, "  ")
        app.clickIcon("Send reply")
        // The header's count still reads 0, so the blank reply sent nothing.
        assertTrue(app.texts().toString(), app.texts().any { it.endsWith("0 REPLIES") })

        app.type(0, "Same limit for me.")
        app.clickIcon("Send reply")
        assertTrue(app.texts().toString(), app.waitFor("Same limit for me."))
        // Clicking a reply makes it the target of the next one, and the header names its author in
        // capitals.
        app.click("Same limit for me.")
        assertTrue(app.texts().toString(), "REPLYING TO WRITER" in app.texts())
        app.type(0, "Since when?")
        app.clickIcon("Send reply")
        assertTrue(app.texts().toString(), app.waitFor("Since when?"))
        // Sending clears the reply target, so the next reply would be top-level again.
        assertFalse(app.texts().any { it.startsWith("REPLYING TO") })

        val replies = runBlocking {
            val repo = ForumRepository()
            repo.replies(repo.threads().first { it.title == title }.id!!)
        }
        // The first stored reply is the top-level one with no parent, and the second, "Since
        // when?", points at it.
        assertEquals(listOf(null, replies.first().id), replies.map { it.parentReplyId })
    }

    @Test
    fun theBoardPagesThroughTwentyFiveThreadsAPage() {
        StubBackend.start()
        // Enough older threads for a second page; taken out again so the board stays the seed's.
        val posts = StubBackend.server.tables.getValue("forum_posts")
        // Adds just enough rows to make 26 threads. With 4 rows already there, i runs from 1 to
        // 22; with 26 or more, the range is empty and nothing is added. Each row's created_date is
        // day i of January 2020, so "Old thread 1" is the oldest.
        val added = (1..(26 - posts.size).coerceAtLeast(0)).map { i ->
            buildJsonObject {
                put("id", "paging-$i")
                put("title", "Old thread $i")
                put("post_type", "general")
                put("created_date", "2020-01-%02dT10:00:00Z".format(i))
                put("is_pinned", false)
            }
        }
        posts.addAll(added)
        try {
            val app = AppDriver(onboardingDone = true)
            app.open("forum")
            // 26 threads at 25 a page make two pages.
            assertTrue(app.texts().toString(), app.waitFor("PAGE 1 OF 2"))
            // The first page has no link to newer threads.
            assertFalse("\u2190 NEWER" in app.texts())
            assertFalse("Old thread 1" in app.texts())
            app.click("OLDER \u2192")
            assertTrue(app.texts().toString(), app.waitFor("PAGE 2 OF 2"))
            // The oldest thread is the last, alone on page 2.
            assertTrue(app.texts().toString(), "Old thread 1" in app.texts())
            // The last page has no link to older threads.
            assertFalse("OLDER \u2192" in app.texts())
            app.click("\u2190 NEWER")
            assertTrue(app.waitFor("PAGE 1 OF 2"))
        } finally {
            // removeAll takes out exactly the objects added, leaving the seed rows.
            posts.removeAll(added)
        }
    }

    @Test
    fun writingNeedsASession() {
        StubBackend.startSignedOut()
        val app = AppDriver(onboardingDone = true)
        app.open("forum")
        // The return value is ignored here, because the board only has to load before NEW THREAD
        // is clicked.
        app.waitFor("Starlight Bet withdrawal stuck for 9 days")
        app.click("NEW THREAD")
        // While signed out, the composer shows the sign-in prompt instead of the post button.
        assertTrue(app.texts().toString(), "Sign in to start a thread." in app.texts())
        assertFalse("POST THREAD" in app.texts())
        app.click("Close")
        app.click("Starlight Bet withdrawal stuck for 9 days")
        assertTrue(app.waitFor("Same here, I filed a complaint with the regulator."))
        assertTrue("Sign in to reply" in app.texts())
        app.type(0, "Hello")
        app.clickIcon("Send reply")
        // The reply typed while signed out is not sent, and the seeded thread still shows its 2
        // replies.
        assertTrue(app.texts().any { it.endsWith("2 REPLIES") })
    }

    @Test
    fun aSessionThatEndsWhileWritingShowsWhyAndKeepsTheText() {
        // The member is signed in when the screen opens, so the reply box is shown.
        StubBackend.startSignedIn("lapsed@example.com", "lapsed")
        val app = AppDriver(onboardingDone = true)
        app.open("forum")
        app.click("Starlight Bet withdrawal stuck for 9 days")
        assertTrue(app.waitFor("Write a reply"))
        app.type(0, "Mine too.")
        // Ending the session behind the open screen means the send itself finds no session, rather
        // than the screen hiding the box.
        runBlocking { AuthRepository().signOut() }
        app.clickIcon("Send reply")
        assertTrue(app.texts().toString(), app.waitFor("Sign in to reply."))
        // The reply goes back into the field.
        assertTrue("Mine too." in app.texts())

        // Back returns to the board, where a new thread meets the same absent session.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        app.click("NEW THREAD")
        app.type(0, "Slow payouts")
        app.type(2, "Still waiting.")
        app.click("POST THREAD")
        // The post is refused with the repository's "Sign in to post." message, as
        // ForumRepositoryTest checks, and the title stays in the field.
        assertTrue(app.texts().toString(), app.waitFor("Sign in to post."))
        assertTrue("Slow payouts" in app.texts())
    }
}

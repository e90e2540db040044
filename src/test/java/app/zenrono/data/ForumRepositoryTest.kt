/*
 * Exercises ForumRepository against StubBackend's seed data. It covers the thread listing and
 * counts, a thread with its replies, writing that needs a session, and finding a thread's operator
 * by casino name. setUp starts the backend before each test, and the last test adds a casinos row
 * and removes it again.
 */
package app.zenrono.data

import app.zenrono.data.auth.AuthRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForumRepositoryTest {
    private val repo by lazy { ForumRepository() }

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun threadPagesPutPinnedFirstAndCountReplies() = runBlocking<Unit> {
        val threads = repo.threads()
        // p2, the pinned thread, leads the list.
        assertEquals("p2", threads.first().id)
        // The reply count for p1 comes with the thread list.
        assertEquals(2, threads.first { it.id == "p1" }.replies)
        // threadCount equals the length of the first page, so the seed fits on one page.
        assertEquals(threads.size.toLong(), repo.threadCount())
    }

    @Test
    fun threadComesWithItsRepliesAndNestedReplies() = runBlocking<Unit> {
        val thread = repo.thread("p1")!!
        assertEquals(2, thread.replies)
        // r2 is stored as an answer to r1.
        assertEquals("r1", repo.replies("p1").first { it.id == "r2" }.parentReplyId)
        // An unknown id gives null rather than an error.
        assertNull(repo.thread("missing"))
    }

    @Test
    fun writingNeedsSignInThenPostsAndReplies() = runBlocking<Unit> {
        AuthRepository().signOut()
        // createPost returns a Result, and while signed out it fails with the message the screens
        // show.
        val refused = repo.createPost("Title", "Body", ForumPostType.General, null)
        assertEquals("Sign in to post.", refused.exceptionOrNull()?.message)

        StubBackend.signIn("poster@example.com")
        // The title is trimmed before the slug is made: "  Slow payouts at Blue Harbor " becomes
        // "slow-payouts-at-blue-harbor", in lower case with hyphens for spaces.
        val post = repo.createPost("  Slow payouts at Blue Harbor ", "Two weeks now.", ForumPostType.General, "Blue Harbor Casino").getOrThrow()
        assertEquals("slow-payouts-at-blue-harbor", post.slug)
        val reply = repo.createReply(post.id!!, "Same for me.").getOrThrow()
        // parentReplyId nests the second reply under the first.
        repo.createReply(post.id!!, "Nested.", parentReplyId = reply.id).getOrThrow()
        val replies = repo.replies(post.id!!)
        assertEquals(listOf(null, reply.id), replies.map { it.parentReplyId })
        assertTrue(repo.threads().any { it.title == "Slow payouts at Blue Harbor" })
    }

    @Test
    fun operatorMatchesTheCasinoNamePrefix() = runBlocking<Unit> {
        // "Aurora" is a prefix of "Aurora Spins", and that row comes back with its score and
        // commercial flag.
        val operator = repo.operatorFor(ForumThread(id = "x", casinoName = "Aurora"))!!
        assertEquals("Aurora Spins", operator.name)
        assertEquals(86, operator.score)
        assertTrue(operator.commercial)
        // A blank casino name finds no operator.
        assertNull(repo.operatorFor(ForumThread(id = "y", casinoName = " ")))

        // A casino whose name starts another's is found as itself, whatever the table's order.
        val casinos = StubBackend.server.tables.getValue("casinos")
        // "Star" is a prefix of "Starlight Bet". Appended last, it must still win over the longer
        // name for an exact query.
        casinos += buildJsonObject { put("id", "c9"); put("name", "Star"); put("compliance_score", 70); put("archived", false) }
        try {
            assertEquals("Star", repo.operatorFor(ForumThread(id = "z", casinoName = "Star"))!!.name)
        } finally {
            // The added row was the last one, so removing the last index takes out only that row.
            casinos.removeAt(casinos.lastIndex)
        }
    }
}

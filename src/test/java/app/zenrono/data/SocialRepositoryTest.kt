/*
 * Exercises SocialRepository against StubBackend's seed data: profiles and the member directory,
 * friend requests, direct messages, support tickets, and the audit trail with compliance scores.
 * sendDm and submitSupport return null on success and a non-null value on refusal.
 */
package app.zenrono.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialRepositoryTest {
    private val repo by lazy { SocialRepository() }

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun profilesAndTheMemberDirectoryOfNamedMembers() = runBlocking<Unit> {
        assertEquals("riverwatch", repo.profile("u1")!!.forumUsername)
        assertNull(repo.profile("nobody"))
        val members = repo.members().map { it.id }
        // u2 comes before u1 in the directory.
        assertEquals(listOf("u2", "u1"), members.take(2))
        // u3 is left out of the directory; its profile lookup then shows the forum name set for
        // it.
        assertTrue("u3" !in members)
        repo.setForumUsername("u3", "newname")
        assertEquals("newname", repo.profile("u3")!!.forumUsername)
    }

    @Test
    fun friendRequestsAreSentAcceptedAndRemoved() = runBlocking<Unit> {
        // A request to oneself stores nothing.
        repo.requestFriend("u2", "u2")
        assertTrue(repo.friendships("u2").none { it.requesterId == "u2" && it.addresseeId == "u2" })
        repo.requestFriend("u2", "u3")
        // The request from u2 is the only friendship u3 has.
        val request = repo.friendships("u3").single()
        assertEquals("pending", request.status)
        repo.acceptFriend(request.id)
        assertEquals("accepted", repo.friendships("u3").single().status)
        // Removing by id deletes the accepted row, leaving u3 with no friendships.
        repo.removeFriend(request.id)
        assertTrue(repo.friendships("u3").isEmpty())
    }

    @Test
    fun directMessagesAreSentAndReadBack() = runBlocking<Unit> {
        assertNull(repo.sendDm("u1", "u3", "Welcome!"))
        // Blank content is refused with a non-null result.
        assertNotNull(repo.sendDm("u1", "u3", "   "))
        val inbox = repo.dmEnvelopes("u3")
        assertEquals("riverwatch", inbox.single().senderName)
        assertEquals(false, inbox.single().isRead)
        assertEquals(listOf("Welcome!"), repo.dmThread("u3", "u1").map { it.content })
        // Reading the thread marks the message as read.
        assertEquals(true, repo.dmEnvelopes("u3").single().isRead)
    }

    @Test
    fun supportTicketsAreSubmittedAndListed() = runBlocking<Unit> {
        // The subject is trimmed, and null means the ticket was submitted.
        assertNull(repo.submitSupport("u2", "quietdice", "account", " Cannot change name ", "It says 30 days."))
        val ticket = repo.supportTickets("u2").single()
        assertEquals("Cannot change name", ticket.subject)
        assertEquals("open", ticket.status)
    }

    @Test
    fun auditTrailAndScoresForComparison() = runBlocking<Unit> {
        val trail = repo.auditTrail()
        assertEquals(listOf("Aurora Spins", "Blue Harbor Casino", "Starlight Bet"), trail.map { it.casinoName })
        // Each trail entry carries a 64-character hash.
        assertEquals(64, trail.first().hash.length)
        val scores = repo.complianceScoresFor(listOf("Aurora Spins", "Starlight Bet"))
        // The scores are compared as a set, so the order they come back in is not checked.
        assertEquals(setOf(86, 41), scores.map { it.overallScore }.toSet())
        assertEquals(24, scores.first { it.casinoName == "Aurora Spins" }.breakdown!!.getValue("license").score)
        // An empty list of names returns no scores.
        assertTrue(repo.complianceScoresFor(emptyList()).isEmpty())
    }
}

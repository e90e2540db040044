/*
 * Checks ZenronoRepository's reads against the StubBackend started before every test, each read
 * run to completion with runBlocking. Each expected list, count and score is the backend's seed
 * data as the repository filters, orders, counts or matches it by name.
 */
package app.zenrono.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZenronoRepositoryTest {
    /**
     * Built lazily, on its first use inside a test body, and JUnit runs that body after setUp has
     * started the backend.
     */
    private val repo by lazy { ZenronoRepository() }

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun casinoIndexListsUnarchivedCasinosBestFirstWithUnscoredLast() = runBlocking<Unit> {
        val names = repo.casinos().map { it.name }
        assertEquals(listOf("Aurora Spins", "Blue Harbor Casino", "Starlight Bet", "Goldrush Palace"), names)
    }

    @Test
    fun countsComeFromExactCountsAndTheRestApi() = runBlocking<Unit> {
        assertEquals(ContributionStats(total = 6, verified = 3, pending = 2), repo.contributionStats())
        assertEquals(2L, repo.criticalAlertCount())
        assertEquals(2L, repo.verifiedLicenseCount())
    }

    @Test
    fun leaderboardKeepsContributorsWithHoursMostFirst() = runBlocking<Unit> {
        assertEquals(listOf("riverwatch", "quietdice"), repo.contributors().map { it.forumUsername })
    }

    @Test
    fun alertsAreUnresolvedNewestFirst() = runBlocking<Unit> {
        assertEquals(listOf("a1", "a2", "a4"), repo.alerts().map { it.id })
    }

    @Test
    fun detailMatchesTheNameIgnoringCaseAndScoresComeFromTheRestApi() = runBlocking<Unit> {
        val detail = repo.casinoDetail("aurora spins")!!
        assertEquals("Aurora Spins", detail.name)
        assertEquals(2400, detail.numberOfGames)
        assertEquals(86, repo.complianceScores(detail.name)!!.overallScore)
        // An unknown name gives null from both the detail and the scores lookup rather than an
        // exception.
        assertNull(repo.casinoDetail("No Such Casino"))
        assertNull(repo.complianceScores("No Such Casino"))
    }
}

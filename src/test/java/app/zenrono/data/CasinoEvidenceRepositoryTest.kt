/*
 * Checks CasinoEvidenceRepository's incident timeline, on-chain payout evidence and reputation
 * signals against the seed data StubBackend serves, starting the backend before each test.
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
class CasinoEvidenceRepositoryTest {
    /**
     * Lazy, so it is built after setUp has started the backend.
     */
    private val repo by lazy { CasinoEvidenceRepository() }

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun incidentsMergeCriticalTermsChangesAndEnforcementNewestFirst() = runBlocking<Unit> {
        val incidents = repo.incidents("Starlight Bet")
        // The newer terms change comes before the older enforcement action.
        assertEquals(listOf("2026-12-11", "2026-10-02"), incidents.map { it.date })
        // The terms-change entry sums up its count of critical changes.
        assertEquals("Terms changed, 2 critical changes", incidents[0].text)
        assertEquals("Fine by Curacao", incidents[1].text)
    }

    @Test
    fun payoutEvidenceCountsOutboundDaysAndEveryWallet() = runBlocking<Unit> {
        val evidence = repo.payoutEvidence("Aurora Spins")!!
        // Two days had outbound transfers, making 17 withdrawals, and the 38 deposits are counted
        // as well.
        assertEquals(2, evidence.daysWithWithdrawals)
        assertEquals(17, evidence.withdrawals)
        assertEquals(38, evidence.deposits)
        assertEquals(listOf("ethereum", "tron"), evidence.chains)
        assertEquals(2, evidence.addresses)
        // Wallets that only receive deposits are no payout evidence.
        assertNull(repo.payoutEvidence("Starlight Bet"))
    }

    @Test
    fun reputationFollowsTheFixedSourceOrder() = runBlocking<Unit> {
        val signals = repo.reputation("Aurora Spins")
        assertEquals(listOf("AskGamblers", "Trustpilot"), signals.map { it.displayName })
        // The first source's figures join the rating, the unresolved count and the recovered
        // amount with commas.
        assertEquals("8.5/10, 1 unresolved, \$5,400 recovered", signals[0].getFigures())
    }
}

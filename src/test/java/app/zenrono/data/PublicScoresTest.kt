/*
 * Checks CasinoRepository's score lookup and casino list against the data StubBackend serves.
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
class PublicScoresTest {
    private val repo by lazy { CasinoRepository() }

    @Before
    fun setUp() = StubBackend.start()

    @Test
    fun scoresAndCasinosComeFromTheRestApi() = runBlocking<Unit> {
        val score = repo.getScore("Blue Harbor Casino")!!
        assertEquals("B", score.grade)
        assertEquals(25, score.breakdown!!.license!!.score)
        // The list keeps the order it is returned in, which is not alphabetical: Goldrush Palace
        // comes last.
        assertEquals(listOf("Aurora Spins", "Blue Harbor Casino", "Starlight Bet", "Goldrush Palace"), repo.getCasinos().map { it.name })
        // An unknown casino gives null.
        assertNull(repo.getScore("Nobody"))
    }
}

/*
 * Builds the home screen's casino index. The casino list and the verified-licence and
 * critical-alert counts are fetched concurrently, then turned into totals, an average compliance
 * score, per-grade counts and the five best rows, which replace the whole HomeUiState. If anything
 * fails, the existing state is kept, with loading cleared and an error message set.
 */
package app.casino

import app.zenrono.data.CasinoRow
import app.zenrono.data.userMessage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** Fetches the casino list. */
private suspend fun HomeViewModel.loadCasinos(): List<CasinoRow> = repository.casinos()

/** Compute the casino index aggregates from a fresh [loadCasinos] pull. */
internal suspend fun HomeViewModel.loadCasinoIndex() {
    try {
        // If loadCasinos throws, coroutineScope cancels the two count jobs and rethrows into the
        // catch below. The count fetchers return null on failure instead of throwing.
        val (rows, verified, alerts) = coroutineScope {
            val casinos = async { loadCasinos() }
            val verifiedCount = async { fetchVerifiedLicenseCount() }
            val alertCount = async { fetchCriticalAlertCount() }
            Triple(casinos.await(), verifiedCount.await(), alertCount.await())
        }
        val graded = rows.filter { it.complianceScore != null }
        // With integer scores, 80 and 91 give 171 / 2 = 85. An empty graded list gives 0 rather
        // than dividing by zero.
        val avg = if (graded.isEmpty()) 0 else graded.sumOf { it.complianceScore!! } / graded.size
        // Grades match after uppercasing, so "a" counts as "A". Rows with a null grade, or a grade
        // not in GRADES, are left out.
        val grades = HomeUiState.GRADES.associateWith { g ->
            rows.count { it.complianceGrade?.uppercase() == g }
        }
        // Sorts by highest score first and breaks ties by name in ascending order.
        val top = graded
            .sortedWith(compareByDescending<CasinoRow> { it.complianceScore ?: -1 }.thenBy { it.name })
            .take(5)
        mutableState.value = HomeUiState(
            total = rows.size, graded = graded.size, avg = avg,
            verified = verified, alerts = alerts, grades = grades, top = top
        )
    } catch (e: Exception) {
        mutableState.update { it.copyWith(loading = false, error = e.userMessage("Couldn't load the index.")) }
    }
}

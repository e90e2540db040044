package app.casino

import app.zenrono.data.CasinoRow

/** A finished load of the index: loading is off and there is no error. */
internal fun HomeUiState(
    total: Int,
    graded: Int,
    avg: Int,
    verified: Long?,
    alerts: Long?,
    grades: Map<*, Int>,
    top: List<CasinoRow>,
): HomeUiState = HomeUiState(false, null, total, graded, avg, verified, alerts, grades, top)

/** The static [HomeUiState.copyWith] on its receiver. */
internal fun HomeUiState.copyWith(loading: Boolean, error: String?): HomeUiState =
    HomeUiState.copyWith(this, loading, error)

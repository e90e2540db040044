package app.stats.dashboard

/** A copy of the alerts state with the given fields replaced. */
fun AlertsUiState.copy(isLoading: Boolean = loading, error: String? = this.error, alerts: List<*> = this.alerts): AlertsUiState =
    AlertsUiState(isLoading, error, alerts)

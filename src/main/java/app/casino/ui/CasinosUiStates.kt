package app.casino.ui

/** The state with another filter, the form SwitchLambda kind 13 (the filter chips) uses. */
fun CasinosUiState.copy(filter: ScreenAction = this.filter): CasinosUiState =
    CasinosUiState.copy(this, false, null, null, null, filter, 15)

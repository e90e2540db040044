package app.compare

/** A copy with the screen's load flag ([CompareUiState.loading]) and error replaced. */
fun CompareUiState.copy(isRefreshing: Boolean = loading, error: String? = this.error): CompareUiState =
    CompareUiState(isRefreshing, pillarsLoading, error, casinos, selected, pillarsByName, pickerOpen, search)

package adapters

import app.casino.ui.CasinosUiState
import app.casino.ui.CasinosViewModel
import app.casino.ui.ScreenAction
import kotlinx.coroutines.flow.update

/**
 * One-argument callbacks bound to a view model; [kind] selects the body and [target] is the view
 * model it acts on.
 */
class IndexedLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> {
            // The operators filter chips: the chip's key picks the filter (mask 15 keeps the rest).
            val filter = ScreenAction.values().first { it.key == value }
            (target as CasinosViewModel).mutableUiState.update {
                CasinosUiState.copy(it as CasinosUiState, false, null, null, null, filter, 15)
            }
        }
        else -> error("no body for kind $kind")
    }
}

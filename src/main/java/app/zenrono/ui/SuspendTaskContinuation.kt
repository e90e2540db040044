package app.zenrono.ui

import app.casino.ui.CasinosUiState
import app.casino.ui.CasinosViewModel
import app.compare.CompareUiState
import app.compare.CompareViewModel
import app.zenrono.data.userMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies that view models launch; [kind] selects the body and [captured] holds what it
 * works on. Java builds it as `new SuspendTaskContinuation(captured, null, kind)` and hands it to
 * launch, which passes the coroutine scope and the continuation.
 */
class SuspendTaskContinuation(
    val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        3 -> {
            // The operators directory: every casino, then loading ends. A failed load keeps the
            // list, the query and the filter, and shows the error.
            val viewModel = captured as CasinosViewModel
            try {
                val rows = viewModel.repository.casinos()
                viewModel.mutableUiState.update { CasinosUiState.copy(it as CasinosUiState, false, null, rows, null, null, 24) }
            } catch (e: Exception) {
                viewModel.mutableUiState.update {
                    CasinosUiState.copy(it as CasinosUiState, false, e.userMessage("Couldn't load the operators."), null, null, null, 28)
                }
            }
            Unit
        }
        6 -> {
            // The compare screen's casinos to pick from; a failed load keeps what is there and
            // shows the error. The selection, the pillars and the picker stay as they are.
            val viewModel = captured as CompareViewModel
            try {
                val rows = viewModel.repository.casinos()
                viewModel.mutableUiState.update { CompareUiState.copy(it as CompareUiState, false, null, rows, null, null, false, null, 242) }
            } catch (e: Exception) {
                viewModel.mutableUiState.update {
                    CompareUiState.copy(it as CompareUiState, false, e.userMessage("Couldn't load the casinos."), null, null, null, false, null, 250)
                }
            }
            Unit
        }
        else -> error("no body for kind $kind")
    }
}

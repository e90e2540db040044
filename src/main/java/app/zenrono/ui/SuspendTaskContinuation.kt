package app.zenrono.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.casino.ui.CasinosUiState
import app.casino.ui.CasinosViewModel
import app.compare.CompareUiState
import app.compare.CompareViewModel
import app.onboarding.OnboardingViewModel
import app.onboarding.copy
import app.updater.UpdateSuspendTask
import app.zenrono.data.onboarding.detectGeo
import app.zenrono.data.userMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import o5.AuditLedgerUiState
import o5.AuditLedgerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        10 -> {
            // The audit ledger's load: the entries, then each one re-hashed off the main thread.
            val viewModel = captured as AuditLedgerViewModel
            val state = viewModel.mutableState as MutableStateFlow<AuditLedgerUiState>
            try {
                val entries = viewModel.repository.auditTrail()
                // Mask 50 keeps reVerifying, verified and openEntry; loading ends and the error
                // clears.
                state.update { AuditLedgerUiState.`copy$default`(it, false, null, entries, null, null, 50) }
                withContext(Dispatchers.Default, UpdateSuspendTask(entries, viewModel, null, 8) as suspend CoroutineScope.() -> Any?)
            } catch (e: Exception) {
                // Mask 58 keeps reVerifying, entries, verified and openEntry.
                state.update { AuditLedgerUiState.`copy$default`(it, false, e.userMessage("Couldn't load the audit ledger."), null, null, null, 58) }
            }
            Unit
        }
        // material3 ModalBottomSheet's dismiss of an expanded sheet that can partly expand
        // (StateUpdateAction's last case): the predictive-back progress eases back to 0.
        15 -> (captured as Animatable<Float, AnimationVector1D>).animateTo(0f)
        19 -> {
            // Onboarding LOCATION step: the detected location (null when it can't be had, which
            // offers the country picker), then loading ends.
            val viewModel = captured as OnboardingViewModel
            viewModel.setGeoInfo(detectGeo())
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(loadingGeo = false)
        }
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

package actions

import app.compare.CompareUiState
import app.compare.CompareViewModel
import app.zenrono.data.userMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies of view-model actions; [kind] selects the body and [first], [second] and
 * [third] hold what it captured. Java builds it with the compiled form's continuation (always
 * null) before the kind and hands it to launch.
 */
class SuspendActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        9 -> {
            // Compare: the pillar scores of the selected casinos, by casino name. Loading ends
            // either way; a failure keeps the old pillars and shows the error.
            val viewModel = first as CompareViewModel
            @Suppress("UNCHECKED_CAST")
            val names = second as List<String>
            try {
                val pillars = viewModel.socialRepository.complianceScoresFor(names).associateBy { it.casinoName }
                viewModel.mutableUiState.update { CompareUiState.copy(it as CompareUiState, false, null, null, null, pillars, false, null, 217) }
            } catch (e: Exception) {
                viewModel.mutableUiState.update {
                    CompareUiState.copy(it as CompareUiState, false, e.userMessage("Couldn't load the scores."), null, null, null, false, null, 249)
                }
            }
            Unit
        }
        else -> error("no body for kind $kind")
    }
}

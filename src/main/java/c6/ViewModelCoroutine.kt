package c6

import app.leaderboard.LeaderboardUiState
import app.leaderboard.LeaderboardViewModel
import app.messages.MessagesViewModel
import app.messages.copy
import app.messages.uiState
import app.zenrono.data.userMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies that view models launch; [kind] selects the body and [first],
 * [second] and [third] hold what it captured. Java builds it with the compiled form's continuation
 * (always null) before the kind.
 */
class ViewModelCoroutine(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        16 -> {
            // The leaderboard's load: the submission counts, then the contributors by hours.
            val viewModel = first as LeaderboardViewModel
            val state = viewModel.uiState as MutableStateFlow<LeaderboardUiState>
            try {
                val stats = viewModel.repository.contributionStats()
                val contributors = viewModel.repository.contributors()
                state.update { LeaderboardUiState.copy(it, null, stats, contributors, 0) }
            } catch (e: Exception) {
                // Mask 12 keeps the stats and contributors already shown.
                state.update { LeaderboardUiState.copy(it, e.userMessage("Couldn't load the leaderboard."), null, null, 12) }
            }
            Unit
        }
        26 -> loadDmThread()
        else -> error("no body for kind $kind")
    }

    /**
     * Kind 26, MessagesViewModel.loadThread: the conversation between the user ([second]) and the
     * partner ([third]), read through the read-DM call. The loading mark ends either way; a failure
     * leaves the messages as they were and shows its text.
     */
    private suspend fun loadDmThread(): Any {
        val viewModel = first as MessagesViewModel
        val state = viewModel.uiState
        try {
            val messages = viewModel.socialRepository.dmThread(second as String, third as String)
            state.update { it.copy(threadLoading = false, messages = messages) }
        } catch (e: Exception) {
            state.update { it.copy(threadLoading = false, error = e.userMessage("Couldn't load this conversation.")) }
        }
        return Unit
    }
}

package app.forum.ui

import app.zenrono.data.userMessage
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the forum's threads together with the total thread count. */
internal class ThreadListLoader(
    private val viewModel: ForumViewModel,
    private val forumId: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /** The form ForumViewModel.loadPage launches: the compiled form's continuation (null) last. */
    constructor(viewModel: ForumViewModel, forumId: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, forumId)

    /** Runs [load] as the launched coroutine's body. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun load() {
        val state = viewModel.uiState
        val repository = viewModel.repository
        try {
            // A failure here skips the count and goes straight to the error state below.
            val threads = repository.threads(forumId)
            // A count failure must not break the list, so it falls back to the page size.
            val total = runCatching { repository.threadCount() }
                .getOrDefault(threads.size.toLong())
            state.update {
                it.copy(
                    loading = false,
                    threads = threads,
                    total = total,
                )
            }
        } catch (e: Exception) {
            // Threads already in state stay as they were; only loading ends and the message is
            // set.
            state.update {
                it.copy(loading = false, error = e.userMessage("Couldn't load the forum."))
            }
        }
    }
}

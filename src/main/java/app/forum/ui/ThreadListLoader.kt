package app.forum.ui

import app.zenrono.data.userMessage
import kotlinx.coroutines.flow.update

/** Loads the forum's threads together with the total thread count. */
internal class ThreadListLoader(
    private val viewModel: ForumViewModel,
    private val forumId: Int,
) {
    suspend fun load() {
        val state = viewModel.mutableState
        val repository = viewModel.repository
        try {
            // A failure here skips the count and goes straight to the error state below.
            val threads = repository.threads(forumId)
            // A count failure must not break the list, so it falls back to the page size.
            val total = runCatching { repository.threadCount() }
                .getOrDefault(threads.size.toLong())
            state.update {
                it.copy(
                    isLoading = false,
                    threads = threads,
                    totalThreads = total,
                )
            }
        } catch (e: Exception) {
            // Threads already in state stay as they were; only loading ends and the message is
            // set.
            state.update {
                it.copy(isLoading = false, errorMessage = e.userMessage("Couldn't load the forum."))
            }
        }
    }
}

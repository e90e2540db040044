package app.forum.ui

import app.zenrono.data.ForumOperator
import app.zenrono.data.ForumPostType
import app.zenrono.data.ForumReply
import app.zenrono.data.ForumThread
import kotlinx.coroutines.flow.MutableStateFlow

// The Kotlin bodies of the forum screens (ThreadListLoader, the SuspendTask and TaskCoroutine
// kinds, TaskDispatcher, SwitchLambda) write the Java states with a named copy and read the view
// models' state flows typed; these give them both. userId is never copied: it stays the one the
// view model read when it was built.

fun ForumUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    threads: List<Any?> = this.threads,
    total: Long = this.total,
    page: Int = this.page,
    composerOpen: Boolean = this.composerOpen,
    posting: Boolean = this.posting,
    composerError: String? = this.composerError,
    draftTitle: String = this.draftTitle,
    draftBody: String = this.draftBody,
    draftCasino: String = this.draftCasino,
    draftType: ForumPostType = this.draftType,
): ForumUiState = ForumUiState(
    loading, error, userId, threads, total, page, composerOpen, posting, composerError, draftTitle, draftBody,
    draftCasino, draftType,
)

fun ThreadUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    thread: ForumThread? = this.thread,
    replies: List<Any?> = this.replies,
    operator: ForumOperator? = this.operator,
    draft: String = this.draft,
    sending: Boolean = this.sending,
    replyError: String? = this.replyError,
    replyingTo: ForumReply? = this.replyingTo,
): ThreadUiState = ThreadUiState(loading, error, userId, thread, replies, operator, draft, sending, replyError, replyingTo)

@Suppress("UNCHECKED_CAST")
val ForumViewModel.uiState: MutableStateFlow<ForumUiState>
    get() = mutableState as MutableStateFlow<ForumUiState>

@Suppress("UNCHECKED_CAST")
val ThreadViewModel.uiState: MutableStateFlow<ThreadUiState>
    get() = mutableState as MutableStateFlow<ThreadUiState>

package app.messages

import kotlinx.coroutines.flow.MutableStateFlow

// The Kotlin bodies of the messages screen (the send-dm and thread-load coroutines) write the Java
// state with a named copy and read the view model's state flow typed; these give them both. userId
// is never copied: it stays the one the view model read when it was built.

fun MessagesUiState.copy(
    loading: Boolean = this.loading,
    threadLoading: Boolean = this.threadLoading,
    sending: Boolean = this.sending,
    error: String? = this.error,
    conversations: List<Any?> = this.conversations,
    activeId: String? = this.activeId,
    activeName: String? = this.activeName,
    messages: List<Any?> = this.messages,
    draft: String = this.draft,
): MessagesUiState = MessagesUiState(
    loading, threadLoading, sending, error, userId, conversations, activeId, activeName, messages, draft,
)

@Suppress("UNCHECKED_CAST")
val MessagesViewModel.uiState: MutableStateFlow<MessagesUiState>
    get() = mutableState as MutableStateFlow<MessagesUiState>

package app.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zenrono.data.SocialRepository
import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.userMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The members directory: loads the members and the signed-in user's friendships, and accepts a
 * member's pending request. Adding a friend (androidx.lifecycle.TaskCoroutine kind 13), declining
 * (FriendRequestAction) and the search field (DispatchingFunction) act on it from outside.
 */
class MembersViewModel : ViewModel() {
    @JvmField val socialRepository = SocialRepository()

    @JvmField val mutableUiState = MutableStateFlow(
        MembersUiState(true, AuthRepository().currentUserId, emptyList(), emptyList(), null, ""),
    )

    @JvmField val state: StateFlow<MembersUiState> = mutableUiState.asStateFlow()

    init {
        refresh()
    }

    /** Loads members and friendships again; the query is kept. A failure shows its text instead of the list. */
    fun refresh() {
        viewModelScope.launch {
            val userId = mutableUiState.value.currentUserId
            try {
                val members = socialRepository.members()
                val friendships = if (userId == null) emptyList() else socialRepository.friendships(userId)
                mutableUiState.update { it.copy(loading = false, members = members, friendships = friendships, emptyMessage = null) }
            } catch (e: Exception) {
                mutableUiState.update { it.copy(loading = false, emptyMessage = e.userMessage("Couldn't load members.")) }
            }
        }
    }

    /** Accepts [memberId]'s pending request to the user, if there is one. */
    fun performAction(memberId: String) {
        val row = state.value.pendingRequestFrom(memberId) ?: return
        viewModelScope.launch { FriendRequestAction(this@MembersViewModel, row.id, true).run() }
    }
}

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
                // Mask 34 keeps currentUserId and query; loading ends and the message is cleared.
                mutableUiState.update { MembersUiState.copy(it, members, friendships, null, null, 34) }
            } catch (e: Exception) {
                // Mask 46 keeps all but loading and emptyMessage.
                mutableUiState.update {
                    MembersUiState.copy(it, null, null, e.userMessage("Couldn't load members."), null, 46)
                }
            }
        }
    }

    /** Accepts [memberId]'s pending request to the user, if there is one. */
    fun performAction(memberId: String) {
        val row = state.value.friendshipFor(memberId) ?: return
        if (row.status != "pending" || row.addresseeId != state.value.currentUserId) return
        viewModelScope.launch { FriendRequestAction(this@MembersViewModel, row.id, true).run() }
    }
}

package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zenrono.data.SocialRepository
import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.userMessage
import app.zenrono.ui4.SuspendAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The support screen's tickets and new-ticket form. Signed in, it loads the forum name and then
 * the tickets (SuspendAction 9); typing goes through MessagesEventHandler 2 and 3, the category
 * chips through IndexedLambda 14 and opening a ticket through SupportCallback 0.
 */
class SupportViewModel : ViewModel() {
    @JvmField val socialRepository = SocialRepository()

    @JvmField val state = MutableStateFlow(AuthRepository().currentUserId.let { SupportUiState(status = it, loading = it != null) })

    init {
        state.value.status?.let { userId -> viewModelScope.launch { SuspendAction(this@SupportViewModel, userId, 9).invoke(this) } }
    }

    /** Reloads the user's tickets, newest first. */
    fun refresh() {
        val userId = state.value.status ?: return
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching { socialRepository.supportTickets(userId) }
                .onSuccess { tickets -> state.update { it.copy(loading = false, tickets = tickets) } }
                .onFailure { e -> state.update { it.copy(loading = false, error = e.userMessage("Couldn't load your tickets.")) } }
        }
    }

    /** Sends the form (SuspendAction 10); the button allows it only with a subject and a message. */
    fun submit() {
        val form = state.value
        val userId = form.status ?: return
        if (form.subject.isBlank() || form.message.isBlank() || form.submitting) return
        state.update { it.copy(submitting = true, error = null, notice = null) }
        val ticket = TicketData(form.username.orEmpty(), form.category, form.subject.trim(), form.message.trim())
        viewModelScope.launch { SuspendAction(this@SupportViewModel, userId, ticket, 10).invoke(this) }
    }

    fun closeTicket() {
        state.update { it.copy(ticket = null) }
    }
}

/*
 * Holds the messages screen state in a MutableStateFlow of MessagesUiState, also exposed read-only
 * as state. Construction seeds a loading state with the current user id from AuthRepository and
 * starts loadConversations at once. openConversation records the chosen partner and then calls
 * loadThread. Load work runs as coroutines in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package app.messages;

import tasks.TaskCoroutine;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.SocialRepository;
import app.zenrono.data.auth.AuthRepository;

import c6.ViewModelCoroutine;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final SocialRepository socialRepository = new SocialRepository();
    public final StateFlow state;

    public MessagesViewModel() {
        super();
        AuthRepository authRepository = new AuthRepository();
        // Initial state: loading true, no error, empty lists and an empty draft; userId may be
        // null when nobody is signed in.
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new MessagesUiState(true, false, false, null, authRepository.getCurrentUserId(), EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, ""));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(MessagesViewModel.this.mutableState);
        loadConversations();
    }

    public final void loadConversations() {
        MutableStateFlow stateFlow = this.mutableState;
        String userId = ((MessagesUiState) stateFlow.getValue()).userId;
        // Without a user there is nothing to fetch: mask 1022 keeps every field except loading,
        // which drops to false, so the screen leaves the loading view.
        if (userId == null) {
            while (true) {
                Object value = stateFlow.getValue();
                if (stateFlow.compareAndSet(value, MessagesUiState.copy((MessagesUiState) value, false, false, null, null, null, null, null, null, 1022))) {
                    return;
                }
            }
        }
        // With a user, a TaskCoroutine built from this view model and the user id is launched in
        // viewModelScope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(this, userId, null, 29));
    }

    public final void loadThread(String partnerId) {
        String userId = ((MessagesUiState) mutableState.getValue()).userId;
        // No user means no thread load; the call returns without changing state.
        if (userId == null) {
            return;
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelCoroutine(this, userId, partnerId, null, 26));
    }

    public final void openConversation(String partnerId, String partnerName) {
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        while (true) {
            // Each attempt re-reads the current value; a failed compareAndSet loops and rebuilds
            // the update from the newer state.
            MutableStateFlow stateFlow = this.mutableState;
            Object value = stateFlow.getValue();
            MessagesUiState current = (MessagesUiState) value;
            // Mask 573 sets threadLoading (true only when a user is signed in), stores partnerId
            // and partnerName and empties messages, keeping error and draft. loadThread runs
            // once, after the update is accepted.
            if (stateFlow.compareAndSet(value, MessagesUiState.copy(current, current.userId != null, false, null, null, partnerId, partnerName, EmptyList.INSTANCE, null, 573))) {
                loadThread(partnerId);
                return;
            }
        }
    }
}

/*
 * Owns the forum list state: it seeds a ForumUiState with the current user id and page 1, exposes
 * it read-only as state, and starts loading page 1 on construction. loadPage marks the state as
 * loading, then launches ThreadListLoader with the page number.
 */
package app.forum.ui;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ForumPostType;
import app.zenrono.data.ForumRepository;
import app.zenrono.data.auth.AuthRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class ForumViewModel extends ViewModel {
    public final ForumRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ForumViewModel() {
        ForumRepository repository = new ForumRepository();
        AuthRepository authRepository = new AuthRepository();
        this.repository = repository;
        // getCurrentUserId is read once here, and userId is carried unchanged through every later
        // copy.
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ForumUiState(true, null, authRepository.getCurrentUserId(), EmptyList.INSTANCE, 0L, 1, false, false, null, "", "", "", ForumPostType.General));
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
        loadPage(1);
    }

    public final void loadPage(int page) {
        // Mask 8156 keeps every field except loading, error and page. This sets loading to true,
        // clears error and stores page, while threads, total and the drafts stay as they were.
        MutableStateFlow mutableStateFlow = this.mutableState;
        Object value;
        // Retry until the compare-and-set on the state succeeds.
        do {
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ForumUiState.copy((ForumUiState) value, true, null, null, 0L, page, false, false, null, null, null, null, null, 8156)));
        // Because the loader is launched in viewModelScope, it is cancelled when the ViewModel is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThreadListLoader(this, page, null));
    }
}

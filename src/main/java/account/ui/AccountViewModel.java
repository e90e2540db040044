/*
 * Owns the account screen state. It builds its own social, auth and deletion repositories, seeds a
 * MutableStateFlow with loading set and the current user id, and exposes it read-only as uiState.
 * With no signed-in user it only clears loading; otherwise it launches a TaskCoroutine in
 * viewModelScope with that id.
 */
package account.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.zenrono.data.SocialRepository;
import app.zenrono.data.account.AccountDeletionRepository;
import app.zenrono.data.auth.AuthRepository;

import tasks.TaskCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AccountViewModel extends ViewModel {

    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public final SocialRepository socialRepository;
    public final AuthRepository authRepository;
    public final AccountDeletionRepository accountDeletionRepository;

    public AccountViewModel() {
        SocialRepository socialRepository = new SocialRepository();
        AuthRepository authRepository = new AuthRepository();
        AccountDeletionRepository accountDeletionRepository = new AccountDeletionRepository();

        this.socialRepository = socialRepository;
        this.authRepository = authRepository;
        this.accountDeletionRepository = accountDeletionRepository;

        // The seed uses empty strings for the draft and confirmation text, which copy$default
        // requires to be non-null.
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
            new AccountUiState(true, null, this.authRepository.getCurrentUserId(),
                null, null, null, null, 0, 0, 0, 0, 0, null, false,
                "", false, false, false, "", false, null));
        this.mutableUiState = stateFlow;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);

        String currentUserId = ((AccountUiState) stateFlow.getValue()).userId;
        if (currentUserId == null) {
            // Retry until the state is swapped for a copy that only clears loading.
            Object value;
            // compareAndSet fails only if another write replaced the value between the read and
            // the swap, and each retry rebuilds the copy from the fresh value.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    AccountUiState.copy$default((AccountUiState) value, null, null, null, null, null, 0, 0, 0, 0,
                    0, null, false, null, false, false, false, null, false, null, 2097150))) {}
            return;
        }
        // viewModelScope cancels the launched work when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(this, currentUserId, null, 5));
    }
}

/*
 * Runs the account actions as no-argument callbacks: variant 0 starts account deletion, and any
 * other variant backs the sign-out button. Each one first updates the AccountUiState held in the
 * view model's MutableStateFlow through a compare-and-set loop. It then launches the longer work
 * in viewModelScope and hands over onComplete. Only the deletion path checks the state before
 * acting; the sign-out path runs whenever it is called.
 */
package account.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import actions.SuspendActionLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class ConfirmDeleteCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onComplete;
    public final AccountViewModel viewModel;

    public ConfirmDeleteCallback(AccountViewModel accountViewModel, kotlin.jvm.functions.Function0 onComplete, int variant) {
        this.variant = variant;
        this.viewModel = accountViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 onDeleted = this.onComplete;
                    // Fails fast on a null completion function, before any state is touched.
                    Intrinsics.checkNotNullParameter(onDeleted, "onDeleted");
                    AccountViewModel accountViewModel = this.viewModel;
                    MutableStateFlow uiState = accountViewModel.mutableUiState;
                    AccountUiState value = (AccountUiState) uiState.getValue();
                    // The input is trimmed, then compared exactly: "DELETE " passes and "delete"
                    // fails. A deletion already marked in the state also blocks the call, so a
                    // second tap does nothing.
                    if (StringsKt.equals(StringsKt.trim(value.deleteConfirmText).toString(), "DELETE", false) && !value.deleting) {
                        // Retry until the state update wins the compare-and-set.
                        Object current;
                        // Each attempt copies the value it has just read. If another writer
                        // changed the flow in between, compareAndSet fails and the copy is rebuilt
                        // from the newer state, so no concurrent update is lost.
                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                AccountUiState.copy$default((AccountUiState) current, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null,
                                        false, false, false, null, true, null, 524287))) {
                        }
                        // DeleteAccountTask runs in viewModelScope, so it is cancelled when the
                        // view model is cleared. onDeleted is passed along to it.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAccountTask(accountViewModel, onDeleted, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 onDone = this.onComplete;
                    Intrinsics.checkNotNullParameter(onDone, "onDone");
                    AccountViewModel accountViewModel = this.viewModel;
                    MutableStateFlow uiState = accountViewModel.mutableUiState;
                    // Retry until the state update wins the compare-and-set.
                    Object current;
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            AccountUiState.copy$default((AccountUiState) current, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false,
                                    true, false, null, false, null, 2031615))) {
                    }
                    // The sign-out work is SuspendActionLambda variant 3, run in the same scope
                    // and given onDone.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(accountViewModel, onDone, null, 3));
                    return Unit.INSTANCE;
                }
        }
    }
}

package account.ui;

import aa.s_2;

import androidx.lifecycle.ViewModelKt;

import c6.SuspendActionLambda;

import app.zenrono.ui2.b0_2;

import fd.w0_2;

import k9.i0_2;

import yc.i_2;
import yc.p_2;

/**
 * Variant 0 starts account deletion and calls onDeleted. Any other variant updates state and runs
 * SuspendActionLambda with onDone.
 */
public final class ConfirmDeleteCallback implements z9.a_2 {
    public final int variant;
    public final z9.a_2 onComplete;
    public final AccountViewModel viewModel;

    public ConfirmDeleteCallback(AccountViewModel accountViewModel, z9.a_2 onComplete, int variant) {
        this.variant = variant;
        this.viewModel = accountViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object h() {
        switch (this.variant) {
            case 0:
                {
                    z9.a_2 onDeleted = this.onComplete;
                    s_2.f(onDeleted, "onDeleted");
                    AccountViewModel accountViewModel = this.viewModel;
                    w0_2 uiState = accountViewModel.uiState;
                    AccountUiState value = (AccountUiState) uiState.getValue();
                    // A tap does nothing unless the confirm text passes the "DELETE" check and no
                    // delete is running. This repeats the button's enable rule, so a tap on a
                    // stale button cannot start a second delete.
                    if (p_2.U(i_2.K0(value.deleteConfirmText).toString(), "DELETE", false) && !value.deleting) {
                        // Retry until the state update wins the compare-and-set.
                        Object current;
                        while (!uiState.g(current = uiState.getValue(),
                                AccountUiState.copy((AccountUiState) current, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null,
                                        false, false, false, null, true, null, 524287))) {
                        }
                        // The state is updated before the task is launched. A tap that arrives
                        // while the task runs therefore sees the new state.
                        b0_2.v(ViewModelKt.getViewModelScope(accountViewModel), null, new DeleteAccountTask(accountViewModel, onDeleted, null), 3);
                    }
                    return i0_2.a;
                }
            default:
                {
                    z9.a_2 onDone = this.onComplete;
                    s_2.f(onDone, "onDone");
                    AccountViewModel accountViewModel = this.viewModel;
                    w0_2 uiState = accountViewModel.uiState;
                    // Retry until the state update wins the compare-and-set.
                    Object current;
                    // Unlike variant 0, this branch has no guard. Every call updates the state and
                    // launches a new task.
                    while (!uiState.g(current = uiState.getValue(),
                            AccountUiState.copy((AccountUiState) current, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, null, false,
                                    true, false, null, false, null, 2031615))) {
                    }
                    // SuspendActionLambda runs with code 3 and receives onDone. The task starts
                    // only after the state update above has succeeded.
                    b0_2.v(ViewModelKt.getViewModelScope(accountViewModel), null, new SuspendActionLambda(accountViewModel, onDone, null, 3), 3);
                    return i0_2.a;
                }
        }
    }
}

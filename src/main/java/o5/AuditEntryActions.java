/*
 * Zero-argument action bound to one view model and one audit row, with kind choosing what it does.
 * Kind 0 sets reVerifying to true in the view model's state and then launches a TaskCoroutine for
 * the row in the view model scope. Any other kind makes the row the open entry, which LedgerScreen
 * shows as a dialog. Both paths return Unit.
 */
package o5;

import tasks.TaskCoroutine;

import kotlin.jvm.internal.Intrinsics;


import app.zenrono.data.AuditRow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class AuditEntryActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AuditLedgerViewModel viewModel;

    public final AuditRow row;

    public AuditEntryActions(AuditLedgerViewModel auditLedgerViewModel, AuditRow auditRow, int kind) {
        this.kind = kind;
        this.viewModel = auditLedgerViewModel;
        this.row = auditRow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuditRow auditRow = this.row;
        AuditLedgerViewModel auditLedgerViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(auditRow, "entry");
                MutableStateFlow mutableStateFlow = auditLedgerViewModel.mutableState;
                // The compareAndSet loop rereads and retries if another writer replaced the state
                // in between, so concurrent changes to other fields are not lost. Mask 61 keeps
                // every field but reVerifying, which becomes true. The coroutine starts only after
                // the write succeeds, once per invoke.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    AuditLedgerUiState auditLedgerUiState = (AuditLedgerUiState) value;
                    if (mutableStateFlow.compareAndSet(value, AuditLedgerUiState.copy$default(auditLedgerUiState, true, null, null, null, null, 61))) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(auditLedgerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(auditLedgerViewModel, auditRow, null, 23));
                        break;
                    }
                }
                return unit;
            default:
                MutableStateFlow mutableStateFlow2 = auditLedgerViewModel.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    AuditLedgerUiState auditLedgerUiState2 = (AuditLedgerUiState) value2;
                    // Mask 31 keeps every field but openEntry, which is set to this row. The same
                    // retry rule applies.
                    if (mutableStateFlow2.compareAndSet(value2, AuditLedgerUiState.copy$default(auditLedgerUiState2, false, null, null, null, auditRow, 31))) {
                        return unit;
                    }
                }
        }
    }
}

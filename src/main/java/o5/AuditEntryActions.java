package o5;

import app.zenrono.ui.TaskCoroutine;

import aa.s_2;


import app.zenrono.data.AuditRow;

import app.zenrono.ui2.b0_2;

import fd.w0_2;

import k9.i0_2;

/**
 * Kind 0 marks a re-verification of the row and launches the task. Every other kind opens the row
 * as the current entry.
 */
public final class AuditEntryActions implements z9.a_2 {
    public final int kind;
    public final AuditLedgerViewModel viewModel;

    public final AuditRow row;

    public AuditEntryActions(AuditLedgerViewModel auditLedgerViewModel, AuditRow auditRow, int kind) {
        this.kind = kind;
        this.viewModel = auditLedgerViewModel;
        this.row = auditRow;
    }

    @Override // z9.a_2
    public final Object h() {
        i0_2 unit = i0_2.a;
        AuditRow auditRow = this.row;
        AuditLedgerViewModel auditLedgerViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                s_2.f(auditRow, "entry");
                w0_2 mutableStateFlow = auditLedgerViewModel.mutableState;
                // Compare-and-set loop: g succeeds only if the state is still the value just read,
                // so concurrent updates are retried rather than lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    AuditLedgerUiState auditLedgerUiState = (AuditLedgerUiState) value;
                    // Mask 61 keeps loading, error, entries, verified and openEntry, and sets only
                    // reVerifying to true. The task is launched once, after the swap succeeds.
                    if (mutableStateFlow.g(value, AuditLedgerUiState.copy$default(auditLedgerUiState, true, null, null, null, null, 61))) {
                        b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(auditLedgerViewModel), null, new TaskCoroutine(auditLedgerViewModel, auditRow, null, 23), 3);
                        break;
                    }
                }
                return unit;
            default:
                w0_2 mutableStateFlow2 = auditLedgerViewModel.mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    AuditLedgerUiState auditLedgerUiState2 = (AuditLedgerUiState) value2;
                    // Mask 31 keeps every field except openEntry, which becomes this row.
                    if (mutableStateFlow2.g(value2, AuditLedgerUiState.copy$default(auditLedgerUiState2, false, null, null, null, auditRow, 31))) {
                        return unit;
                    }
                }
        }
    }
}

/*
 * Immutable snapshot of the audit ledger screen: loading and reVerifying flags, an optional error,
 * the entries list, the verified map and the row currently open. The constructor rejects a null
 * entries list or verified map. copy$default derives updated snapshots, which AuditEntryActions
 * install with compareAndSet. equals and hashCode cover all six fields, so the state flow treats a
 * copy with identical values as no change.
 */
package o5;

import aa.Outlines;
import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.AuditRow;

import java.util.List;
import java.util.Map;

import n4.AppOutlines;

public final class AuditLedgerUiState {
    public final boolean loading;
    public final String error;
    public final List entries;
    public final Map verified;
    public final AuditRow openEntry;
    public final boolean reVerifying;

    static {
        AuditRow.Companion companion = AuditRow.Companion;
    }

    public AuditLedgerUiState(boolean loading, boolean reVerifying, String str, List list, Map map, AuditRow auditRow) {
        Intrinsics.checkNotNullParameter(list, "entries");
        Intrinsics.checkNotNullParameter(map, "verified");
        this.loading = loading;
        this.reVerifying = reVerifying;
        this.error = str;
        this.entries = list;
        this.verified = map;
        this.openEntry = auditRow;
    }

    /**
     * Each set mask bit keeps the existing field, and each clear bit takes the argument. loading
     * has no argument, so a clear bit 1 resets it to false. Mask 61 (1+4+8+16+32) replaces only
     * reVerifying, mask 31 (1+2+4+8+16) replaces only openEntry, and mask 60 would also clear
     * loading.
     */
    public static AuditLedgerUiState copy$default(AuditLedgerUiState auditLedgerUiState, boolean reVerifyingArg, String str, List list, Map map, AuditRow auditRow, int mask) {
        boolean loading = (mask & 1) != 0 ? auditLedgerUiState.loading : false;
        boolean reVerifying = (mask & 2) != 0 ? auditLedgerUiState.reVerifying : reVerifyingArg;
        String error = (mask & 4) != 0 ? auditLedgerUiState.error : str;
        List entries = (mask & 8) != 0 ? auditLedgerUiState.entries : list;
        Map verified = (mask & 16) != 0 ? auditLedgerUiState.verified : map;
        AuditRow openEntry = (mask & 32) != 0 ? auditLedgerUiState.openEntry : auditRow;
        auditLedgerUiState.getClass();
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(verified, "verified");
        return new AuditLedgerUiState(loading, reVerifying, error, entries, verified, openEntry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuditLedgerUiState)) {
            return false;
        }
        AuditLedgerUiState auditLedgerUiState = (AuditLedgerUiState) obj;
        return this.loading == auditLedgerUiState.loading && this.reVerifying == auditLedgerUiState.reVerifying && Intrinsics.areEqual(this.error, auditLedgerUiState.error) && Intrinsics.areEqual(this.entries, auditLedgerUiState.entries) && Intrinsics.areEqual(this.verified, auditLedgerUiState.verified) && Intrinsics.areEqual(this.openEntry, auditLedgerUiState.openEntry);
    }

    @Override
    public final int hashCode() {
        // A null error or openEntry contributes 0, which matches equals treating two nulls as
        // equal.
        int flagsHash = Outlines.hashBoolean(Boolean.hashCode(this.loading) * 31, 31, this.reVerifying);
        String str = this.error;
        int partialHash = (this.verified.hashCode() + AppOutlines.hashStep(this.entries, (flagsHash + (str == null ? 0 : str.hashCode())) * 31, 31)) * 31;
        AuditRow auditRow = this.openEntry;
        return partialHash + (auditRow != null ? auditRow.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AuditLedgerUiState(loading=" + this.loading + ", reVerifying=" + this.reVerifying + ", error=" + this.error + ", entries=" + this.entries + ", verified=" + this.verified + ", openEntry=" + this.openEntry + ")";
    }
}

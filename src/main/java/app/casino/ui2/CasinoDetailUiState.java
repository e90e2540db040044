/*
 * Immutable snapshot of the casino detail screen: a loading flag, an error message, the casino
 * row, its compliance scores, verdict, payout evidence, and two lists for reputation signals and
 * incidents. The masked constructor fills defaults, so callers can build the empty or loading
 * state without naming every field. The full constructor stores each value as given. equals,
 * hashCode and toString cover all eight fields, so two states with the same contents compare equal
 * and hash alike.
 */
package app.casino.ui2;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.ComplianceScoreRow;
import app.zenrono.data.PayoutEvidence;
import app.zenrono.data.Verdict;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CasinoDetailUiState {
    public final boolean loading;
    public final String error;
    public final CasinoDetailRow casino;
    public final ComplianceScoreRow scores;
    public final Verdict verdict;
    public final PayoutEvidence payout;
    public final List reputation;
    public final List incidents;

    /**
     * Builds a state with defaults for the fields whose bit is set in {@code mask}: loading
     * becomes true, the lists empty and everything else null. The error is always null.
     */
    public CasinoDetailUiState(boolean loading, CasinoDetailRow casino, ComplianceScoreRow scores, Verdict verdict,
            PayoutEvidence payout, List reputation, List incidents, int mask) {
        // Each mask bit selects the default for one argument: 1 for loading, 4 for casino, 8 for
        // scores, 16 for verdict, 32 for payout, 64 for reputation and 128 for incidents; bit 2 is
        // not read. Example: mask 254 keeps the passed loading value, nulls the four rows and
        // empties both lists, while 255 also forces loading to true.
        this((mask & 1) != 0 ? true : loading, null, (mask & 4) != 0 ? null : casino,
                (mask & 8) != 0 ? null : scores, (mask & 16) != 0 ? null : verdict,
                (mask & 32) != 0 ? null : payout, (mask & 64) != 0 ? EmptyList.INSTANCE : reputation,
                (mask & 128) != 0 ? EmptyList.INSTANCE : incidents);
    }

    public CasinoDetailUiState(boolean loading, String error, CasinoDetailRow casino, ComplianceScoreRow scores,
            Verdict verdict, PayoutEvidence payout, List reputation, List incidents) {
        // References are stored as passed and the lists are not copied; reputation and incidents
        // must be non-null because hashCode calls them directly.
        this.loading = loading;
        this.error = error;
        this.casino = casino;
        this.scores = scores;
        this.verdict = verdict;
        this.payout = payout;
        this.reputation = reputation;
        this.incidents = incidents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CasinoDetailUiState)) {
            return false;
        }
        CasinoDetailUiState casinoDetailUiState = (CasinoDetailUiState) other;
        // The fields are compared with null-safe equality in declaration order, and the first
        // mismatch ends the chain.
        if (this.loading == casinoDetailUiState.loading && Intrinsics.areEqual((Object) this.error, (Object) casinoDetailUiState.error) && Intrinsics.areEqual((Object) this.casino, (Object) casinoDetailUiState.casino) && Intrinsics.areEqual((Object) this.scores, (Object) casinoDetailUiState.scores) && Intrinsics.areEqual((Object) this.verdict, (Object) casinoDetailUiState.verdict) && Intrinsics.areEqual((Object) this.payout, (Object) casinoDetailUiState.payout) && Intrinsics.areEqual((Object) this.reputation, (Object) casinoDetailUiState.reputation) && Intrinsics.areEqual((Object) this.incidents, (Object) casinoDetailUiState.incidents)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the usual fold that multiplies by 31, taken over the fields in declaration
        // order, with a null field counting as 0.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        CasinoDetailRow casinoDetailRow = this.casino;
        int hashCode3 = (hashCode2 + (casinoDetailRow == null ? 0 : casinoDetailRow.hashCode())) * 31;
        ComplianceScoreRow complianceScoreRow = this.scores;
        int hashCode4 = (hashCode3 + (complianceScoreRow == null ? 0 : complianceScoreRow.hashCode())) * 31;
        Verdict verdict2 = this.verdict;
        int hashCode5 = (hashCode4 + (verdict2 == null ? 0 : verdict2.hashCode())) * 31;
        PayoutEvidence payoutEvidence = this.payout;
        if (payoutEvidence != null) {
            i = payoutEvidence.hashCode();
        }
        // The last steps finish the fold: the payout hash is added, then reputation and incidents
        // are folded in without null checks.
        return ((this.reputation.hashCode() + ((hashCode5 + i) * 31)) * 31) + this.incidents.hashCode();
    }

    @Override
    public final String toString() {
        return "CasinoDetailUiState(loading=" + this.loading + ", error=" + this.error + ", casino=" + this.casino + ", scores=" + this.scores + ", verdict=" + this.verdict + ", payout=" + this.payout + ", reputation=" + this.reputation + ", incidents=" + this.incidents + ')';
    }
}

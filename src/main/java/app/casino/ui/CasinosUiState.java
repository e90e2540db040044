/*
 * Immutable snapshot of the operators screen: a loading flag, an optional error, the full row
 * list, the search text and the selected filter. The list screens read it from a MutableState on
 * every recomposition, and updates go through copy, which keeps every field whose bit is set in
 * the mask. equals and hashCode cover all five fields, so two snapshots with the same contents
 * compare equal.
 */
package app.casino.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class CasinosUiState {
    public final boolean loading;
    public final String error;
    public final List all;
    public final String query;
    public final ScreenAction filter;

    /**
     * The list and filter must be non-null. error may be null, and query is not checked here,
     * although copy does check it.
     */
    public CasinosUiState(boolean z, String str, List list, String str2, ScreenAction stateFilter) {
        Intrinsics.checkNotNullParameter(list, "all");
        Intrinsics.checkNotNullParameter(stateFilter, "filter");
        this.loading = z;
        this.error = str;
        this.all = list;
        this.query = str2;
        this.filter = stateFilter;
    }

    /**
     * In the mask, bit 1 is loading, 2 is error, 4 is all, 8 is query and 16 is filter; a set bit
     * keeps the source's value and ignores the argument. For example, mask 28 (4+8+16) keeps all,
     * query and filter but takes loading and error from the arguments.
     */
    public static CasinosUiState copy(CasinosUiState casinosUiState, boolean z, String str, List list, String str2, ScreenAction filter, int i) {
        boolean z2 = (i & 1) != 0 ? casinosUiState.loading : z;
        String str3 = (i & 2) != 0 ? casinosUiState.error : str;
        List list2 = (i & 4) != 0 ? casinosUiState.all : list;
        String str4 = (i & 8) != 0 ? casinosUiState.query : str2;
        ScreenAction afilter = (i & 16) != 0 ? casinosUiState.filter : filter;
        // Fails fast with a NullPointerException when the source snapshot is null.
        casinosUiState.getClass();
        Intrinsics.checkNotNullParameter(list2, "all");
        Intrinsics.checkNotNullParameter(str4, "query");
        Intrinsics.checkNotNullParameter(afilter, "filter");
        return new CasinosUiState(z2, str3, list2, str4, afilter);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CasinosUiState)) {
            return false;
        }
        CasinosUiState casinosUiState = (CasinosUiState) obj;
        if (this.loading != casinosUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, casinosUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.all, casinosUiState.all)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, casinosUiState.query)) {
            return false;
        }
        // filter is compared with ==, which matches each enum constant by identity.
        return this.filter == casinosUiState.filter;
    }

    @Override
    public final int hashCode() {
        // Hashes fields in declaration order with multiplier 31; a null error contributes 0.
        int i = Boolean.hashCode(this.loading) * 31;
        String str = this.error;
        return this.filter.hashCode() + aa.Outlines.hashString(n4.AppOutlines.hashStep(this.all, (i + (str == null ? 0 : str.hashCode())) * 31, 31), 31, this.query);
    }

    @Override
    public final String toString() {
        return "CasinosUiState(loading=" + this.loading + ", error=" + this.error + ", all=" + this.all + ", query=" + this.query + ", filter=" + this.filter + ")";
    }
}

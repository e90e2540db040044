/*
 * Immutable snapshot of the compare screen: the casino list, the chosen casinos, pillar data keyed
 * by name, loading flags, error text, and picker and search state. Updates produce new instances
 * through copy, where bits set in a mask keep the current fields and clear bits take the
 * arguments. filteredCasinos derives the picker's list from casinos, selected and search. equals
 * and hashCode compare every field by value, so two snapshots with equal contents count as the
 * same state.
 */
package app.compare;

import app.zenrono.data.CasinoRow;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CompareUiState {
    public final boolean loading;
    public final boolean pillarsLoading;
    public final String error;
    public final List casinos;

    public final List selected;

    /**
     * Map carrying pillar data keyed by name, taken from the copy argument whenever mask bit 32 is
     * clear.
     */
    public final Map pillarsByName;
    public final boolean pickerOpen;
    /**
     * The constructor does not check this for null, but copy rejects a null search and hashCode
     * calls search.hashCode().
     */
    public final String search;

    public CompareUiState(boolean loading, boolean pillarsLoading, String error, List casinos, List selected, Map pillarsByName, boolean pickerOpen, String search) {
        Intrinsics.checkNotNullParameter(casinos, "casinos");
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(pillarsByName, "pillarsByName");
        this.loading = loading;
        this.pillarsLoading = pillarsLoading;
        this.error = error;
        this.casinos = casinos;
        this.selected = selected;
        this.pillarsByName = pillarsByName;
        this.pickerOpen = pickerOpen;
        this.search = search;
    }

    // Bits set in mask keep the current value; loading is reset to false when its bit is clear.
    public static CompareUiState copy(CompareUiState compareUiState, boolean pillarsLoading, String error, List casinos, ArrayList selected, Map pillarsByName, boolean pickerOpen, String search, int mask) {
        // There is no loading parameter, so a mask with bit 1 clear always yields loading false.
        // For example, mask 253 clears only bit 2: every field is kept except pillarsLoading,
        // which takes the argument.
        boolean newLoading = (mask & 1) != 0 ? compareUiState.loading : false;
        boolean newPillarsLoading = (mask & 2) != 0 ? compareUiState.pillarsLoading : pillarsLoading;
        String newError = (mask & 4) != 0 ? compareUiState.error : error;
        List newCasinos = (mask & 8) != 0 ? compareUiState.casinos : casinos;
        List newSelected = (mask & 16) != 0 ? compareUiState.selected : selected;
        Map newPillarsByName = (mask & 32) != 0 ? compareUiState.pillarsByName : pillarsByName;
        boolean newPickerOpen = (mask & 64) != 0 ? compareUiState.pickerOpen : pickerOpen;
        String newSearch = (mask & 128) != 0 ? compareUiState.search : search;
        // Throws NullPointerException when the source state is null, before any field checks run.
        compareUiState.getClass();
        Intrinsics.checkNotNullParameter(newCasinos, "casinos");
        Intrinsics.checkNotNullParameter(newSelected, "selected");
        Intrinsics.checkNotNullParameter(newPillarsByName, "pillarsByName");
        Intrinsics.checkNotNullParameter(newSearch, "search");
        return new CompareUiState(newLoading, newPillarsLoading, newError, newCasinos, newSelected, newPillarsByName, newPickerOpen, newSearch);
    }

    // Casinos not selected yet whose name contains the trimmed search text.
    public final ArrayList filteredCasinos() {
        // Query is trimmed and then lowercased with Locale.ROOT, so " Blue " becomes "blue".
        String lowerCase = StringsKt.trim(this.search).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        ArrayList arrayList = new ArrayList();
        outer:
        for (Object obj : this.casinos) {
            CasinoRow casinoRow = (CasinoRow) obj;
            List list = this.selected;
            // Casinos already selected are left out by name equality, not by instance, so a
            // reloaded row with the same name still counts as selected.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((CasinoRow) it.next()).getName(), casinoRow.getName())) {
                        continue outer;
                    }
                }
            }
            // An empty query after trimming keeps every unselected casino.
            if (lowerCase.length() != 0) {
                String lowerCase2 = casinoRow.getName().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // Both sides are lowercased, so this is a case-insensitive substring match: "blue"
                // matches "Big Blue Slots" but not "Red".
                if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
                    continue;
                }
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Lists and the map are compared with equals, so snapshots whose collections have equal
     * contents in different instances are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareUiState)) {
            return false;
        }
        CompareUiState compareUiState = (CompareUiState) obj;
        if (this.loading != compareUiState.loading) {
            return false;
        }
        if (this.pillarsLoading != compareUiState.pillarsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, compareUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.casinos, compareUiState.casinos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, compareUiState.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pillarsByName, compareUiState.pillarsByName)) {
            return false;
        }
        if (this.pickerOpen != compareUiState.pickerOpen) {
            return false;
        }
        return Intrinsics.areEqual(this.search, compareUiState.search);
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, using multiplier 31, so equal
        // states give equal hashes. A null error adds 0.
        int result = aa.Outlines.hashBoolean(Boolean.hashCode(this.loading) * 31, 31, this.pillarsLoading);
        String str = this.error;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = n4.AppOutlines.hashStep(this.casinos, result, 31);
        result = n4.AppOutlines.hashStep(this.selected, result, 31);
        result = aa.Outlines.hashBoolean((this.pillarsByName.hashCode() + result) * 31, 31, this.pickerOpen);
        return this.search.hashCode() + result;
    }

    public final String toString() {
        return "CompareUiState(loading=" + this.loading + ", pillarsLoading=" + this.pillarsLoading + ", error=" + this.error + ", casinos=" + this.casinos + ", selected=" + this.selected + ", pillarsByName=" + this.pillarsByName + ", pickerOpen=" + this.pickerOpen + ", search=" + this.search + ")";
    }
}

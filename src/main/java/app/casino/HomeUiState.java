/*
 * Holds one immutable snapshot of the home screen: the loading flag, the last load error, summary
 * counts, a map of grade counts and the list of top rows. The view model replaces snapshots with
 * copies, and equals and hashCode cover all nine fields so that unchanged snapshots compare equal.
 * copyWith changes only loading and error and keeps the data, while the flags constructor fills in
 * defaults. hasLoadError and hasError separate a failure with nothing to show from any failure at
 * all.
 */
package app.casino;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class HomeUiState {
    public final boolean loading;
    public final String error;
    public final int total;
    public final int graded;
    public final int avg;
    public final Long verified;
    public final Long alerts;
    /**
     * Counts keyed by grade letter; the default map has one zero entry for each of A, B, C, D and
     * F, in that order.
     */
    public final Map grades;
    /**
     * Rows shown in the home list, in display order; the constructor rejects null.
     */
    public final List top;
    public static final HomeUiStateCompanion Companion = new HomeUiStateCompanion();
    /**
     * The order of this list fixes the key order of the default grade map.
     */
    public static final List GRADES = CollectionsKt.listOf(new String[]{"A", "B", "C", "D", "F"});

    public HomeUiState(boolean loading, String error, int total, int graded, int avg, Long verified, Long alerts, Map grades, List top) {
        Intrinsics.checkNotNullParameter(grades, "grades");
        Intrinsics.checkNotNullParameter(top, "top");
        this.loading = loading;
        this.error = error;
        this.total = total;
        this.graded = graded;
        this.avg = avg;
        this.verified = verified;
        this.alerts = alerts;
        this.grades = grades;
        this.top = top;
    }

    /**
     * Keeps every data field and replaces only loading and error, so a refresh can mark the state
     * as loading without clearing the list already shown.
     */
    public static HomeUiState copyWith(HomeUiState state, boolean loading, String error) {
        int total = state.total;
        int graded = state.graded;
        int avg = state.avg;
        Long verified = state.verified;
        Long alerts = state.alerts;
        Map grades = state.grades;
        List top = state.top;
        // Throws NullPointerException on a null state before any copy is built.
        state.getClass();
        Intrinsics.checkNotNullParameter(grades, "grades");
        Intrinsics.checkNotNullParameter(top, "top");
        return new HomeUiState(loading, error, total, graded, avg, verified, alerts, grades, top);
    }

    public final boolean hasLoadError() {
        // Example: loading false, error set and total 0 gives true; the same state with total 12
        // gives false.
        return !loading && error != null && total == 0;
    }

    /**
     * True whenever the last load failed, also while the data of an earlier load is still shown.
     */
    public final boolean hasError() {
        return error != null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeUiState)) {
            return false;
        }
        HomeUiState other = (HomeUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (total != other.total) {
            return false;
        }
        if (graded != other.graded) {
            return false;
        }
        if (avg != other.avg) {
            return false;
        }
        if (!Intrinsics.areEqual(verified, other.verified)) {
            return false;
        }
        if (!Intrinsics.areEqual(alerts, other.alerts)) {
            return false;
        }
        if (!Intrinsics.areEqual(grades, other.grades)) {
            return false;
        }
        if (!Intrinsics.areEqual(top, other.top)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order that equals compares them, multiplying by 31 at
        // each step; a null error, verified or alerts adds 0.
        int loadingHash = Boolean.hashCode(loading) * 31;
        String err = this.error;
        int errorHash = (loadingHash + (err == null ? 0 : err.hashCode())) * 31;
        int totalHash = aa.Outlines.hashInt(this.total, errorHash, 31);
        int gradedHash = aa.Outlines.hashInt(graded, totalHash, 31);
        int avgHash = aa.Outlines.hashInt(avg, gradedHash, 31);
        Long v = this.verified;
        int verifiedHash = (avgHash + (v == null ? 0 : v.hashCode())) * 31;
        Long al = this.alerts;
        int alertsHash = (verifiedHash + (al != null ? al.hashCode() : 0)) * 31;
        int gradesHash = (grades.hashCode() + alertsHash) * 31;
        return this.top.hashCode() + gradesHash;
    }

    @Override
    public final String toString() {
        return "HomeUiState(loading=" + loading + ", error=" + error + ", total=" + total + ", graded=" + graded + ", avg=" + avg
                + ", verified=" + verified + ", alerts=" + alerts + ", grades=" + grades + ", top=" + top + ")";
    }

    // Each set bit in flags replaces the matching argument with its default value.
    public HomeUiState(int total, int graded, int avg, Long verified, Long alerts, LinkedHashMap grades, List top, int flags) {
        // Bit 1 makes loading true and error is always null; bits 4 to 0x40 zero or null the
        // counts, 0x80 builds the grade map and 0x100 gives an empty list, so 511 sets every
        // default.
        this((flags & 1) != 0, null,
                (flags & 4) != 0 ? 0 : total,
                (flags & 8) != 0 ? 0 : graded,
                (flags & 0x10) != 0 ? 0 : avg,
                (flags & 0x20) != 0 ? null : verified,
                (flags & 0x40) != 0 ? null : alerts,
                defaultGrades(grades, flags),
                (flags & 0x100) != 0 ? EmptyList.INSTANCE : top);
    }

    // The default map holds every grade with a count of zero.
    private static Map defaultGrades(LinkedHashMap grades, int flags) {
        Map result;
        if ((flags & 0x80) != 0) {
            Iterable keys;
            int capacity;
            // Five grades need far fewer than 16 slots, so the map starts at the floor capacity of
            // 16.
            result = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys = GRADES, 10))) < 16 ? 16 : capacity);
            for (Object element : keys) {
                Object key1;
                Object key = key1 = element;
                String name = (String) key1;
                result.put(key, 0);
            }
        } else {
            // Without bit 0x80 the caller's map is used as given, and a null map fails the main
            // constructor's check.
            result = grades;
        }
        return result;
    }
}

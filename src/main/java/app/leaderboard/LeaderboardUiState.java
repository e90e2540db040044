/*
 * Holds one immutable snapshot of the leaderboard: a loading flag, an optional error and stats,
 * and a contributor list that must not be null. Its equality and hash cover all four fields.
 */
package app.leaderboard;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.data.ContributionStats;

import java.util.List;

public final class LeaderboardUiState {
    public final boolean loading;
    public final String error;
    public final ContributionStats stats;
    public final List contributors;

    public LeaderboardUiState(boolean loading, String error, ContributionStats stats, List contributors) {
        Intrinsics.checkNotNullParameter(contributors, "contributors");
        this.loading = loading;
        this.error = error;
        this.stats = stats;
        this.contributors = contributors;
    }

    // Bits of mask select which values are taken from the original; the copy is never loading.
    public static LeaderboardUiState copy(LeaderboardUiState original, String error, ContributionStats stats, List contributors, int mask) {
        if ((mask & 2) != 0) error = original.error;
        if ((mask & 4) != 0) stats = original.stats;
        if ((mask & 8) != 0) contributors = original.contributors;
        // A zero mask bit 8 needs a non-null contributors argument, or this check throws.
        Intrinsics.checkNotNullParameter(contributors, "contributors");
        return new LeaderboardUiState(false, error, stats, contributors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaderboardUiState other)) return false;
        return loading == other.loading
            && Intrinsics.areEqual(error, other.error)
            && Intrinsics.areEqual(stats, other.stats)
            && Intrinsics.areEqual(contributors, other.contributors);
    }

    @Override
    public final int hashCode() {
        // The fields are combined in order with multiplier 31. A null error or null stats adds 0.
        int hash = Boolean.hashCode(loading) * 31;
        int errorHash = error == null ? 0 : error.hashCode();
        int result = (hash + errorHash) * 31;
        int statsHash = stats != null ? stats.hashCode() : 0;
        result = (result + statsHash) * 31;
        return result + contributors.hashCode();
    }

    @Override
    public final String toString() {
        return "LeaderboardUiState(loading=" + loading + ", error=" + error + ", stats=" + stats + ", contributors=" + contributors + ")";
    }
}

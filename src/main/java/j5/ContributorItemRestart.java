/*
 * Replays a leaderboard contributor row when its recompose scope is invalidated, passing the
 * runtime's composer with the row, its index and the saved flags.
 */
package j5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.leaderboard.LeaderboardKt;
import app.zenrono.data.ContributorRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of LeaderboardKt.ContributorItem: re-invokes it with the captured row
 * and index and the changed flags marked forced.
 */
public final class ContributorItemRestart implements Function2 {
    public final ContributorRow row;
    /**
     * Passed back unchanged with the row on each replay.
     */
    public final int index;
    public final int changed;

    public ContributorItemRestart(ContributorRow row, int index, int changed) {
        this.row = row;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // Bit 0 is set before updateChangedFlags, so the row's body runs rather than skipping.
        LeaderboardKt.ContributorItem(this.row, this.index, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

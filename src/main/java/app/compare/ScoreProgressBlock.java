package app.compare;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block of CompareScreenKt.ScoreProgress: composes the bar again with the same arguments
 * and the changed value of the first call, with bit 0 set.
 */
public final class ScoreProgressBlock implements Function2 {
    public final ScoreCategory category;
    public final int score;
    public final int total;
    public final int changed;

    public ScoreProgressBlock(ScoreCategory category, int score, int total, int changed) {
        this.category = category;
        this.score = score;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        CompareScreenKt.ScoreProgress(this.category, this.score, this.total, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

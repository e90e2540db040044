/*
 * Holds the four arguments of one casinoCard call, plus its changed flags, so the Compose runtime
 * can call invoke with a composer and recompose that card alone. The kind argument is not kept, so
 * it has no effect. The Integer passed to invoke is only unboxed, so a null there throws
 * NullPointerException.
 */
package app.compare;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.ComplianceScoreRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block of CompareScreenKt.casinoCard: composes the card again with the same arguments
 * and the changed value of the first call, with bit 0 set.
 */
public final class CasinoCardRestart implements Function2 {
    public final CasinoRow casino;
    public final ComplianceScoreRow pillars;
    public final boolean pillarsLoading;
    public final Function0 onRemove;
    public final int changed;

    public CasinoCardRestart(CasinoRow casino, ComplianceScoreRow pillars, boolean pillarsLoading, Function0 onRemove, int changed, int kind) {
        this.casino = casino;
        this.pillars = pillars;
        this.pillarsLoading = pillarsLoading;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags. The composable bodies
        // here read bit 0 as a force-run bit (see FriendStatus's shouldExecute), so the card's
        // group is not skipped on this restart.
        CompareScreenKt.casinoCard(this.casino, this.pillars, this.pillarsLoading, this.onRemove, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart block for TaxAppSupport.TickerText. It stores the two long arguments, and when Compose
 * re-runs the scope it calls TickerText again with them and the given Composer.
 */
package app.ui2;

import kotlin.Unit;

import app.zenrono.ui3.TaxAppSupport;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DurationLambda implements Function2 {
    public final long $duration;
    public final long $start;

    public DurationLambda(int changed, long duration, long start) {
        this.$duration = duration;
        this.$start = start;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Flag 1 is the force bit, so the re-run is not skipped.
        TaxAppSupport.TickerText(this.$duration, this.$start, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

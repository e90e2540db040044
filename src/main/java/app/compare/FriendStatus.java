/*
 * Wraps a card's four arguments as a composable lambda that the card container calls with a scope,
 * a composer and changed flags. It ignores the scope and forwards the arguments to CasinoCardBody
 * unless the composer may skip.
 */
package app.compare;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.ComplianceScoreRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Content of a compare card (CompareScreenKt.casinoCard): the casino's name, score and remove
 * button over its pillar bars.
 */
public final class FriendStatus implements Function3 {
    public final boolean pillarsLoading;
    public final ComplianceScoreRow pillars;
    public final Function0 onRemove;
    public final CasinoRow casino;

    public FriendStatus(boolean pillarsLoading, ComplianceScoreRow pillars, Function0 onRemove, CasinoRow casino) {
        this.pillarsLoading = pillarsLoading;
        this.pillars = pillars;
        this.onRemove = onRemove;
        this.casino = casino;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A null changed argument throws NullPointerException when it is unboxed.
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The 0x11 mask keeps bits 0 and 4. Exactly 16 lets the body skip, while 17, or any value
        // with bit 4 clear, runs it.
        if (composerImpl.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Passing 0 as the changed flags marks none of the four arguments as known same or
            // changed.
            CompareCardKt.CasinoCardBody(this.casino, this.pillars, this.pillarsLoading, this.onRemove, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

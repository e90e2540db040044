/*
 * Lets Compose re-run the active block card on its own. The card's four inputs and the call's
 * flags are captured from the first call and replayed unchanged each time invoke runs.
 */
package j5;

import app.zenrono.blockcontrol.BlockScreenKt;
import app.zenrono.data.playcontrols.PlayControls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of BlockScreenKt.ActiveBlockCard(blockStatus, statusError, statusMessage, onStart):
 * re-invokes it with the captured arguments and the changed flags marked forced.
 */
public final class ActiveBlockCardRestart implements Function2 {
    public final PlayControls blockStatus;
    public final boolean statusError;
    public final String statusMessage;
    public final Function0 onStart;
    /**
     * Flags of the original call. Invoke ORs in bit 0 so the replayed call is treated as forced
     * and does not skip.
     */
    public final int changed;

    public ActiveBlockCardRestart(PlayControls blockStatus, boolean statusError, String statusMessage, Function0 onStart, int changed) {
        this.blockStatus = blockStatus;
        this.statusError = statusError;
        this.statusMessage = statusMessage;
        this.onStart = onStart;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The composer comes from the runtime on each replay, so it is not one of the captured
        // fields.
        BlockScreenKt.ActiveBlockCard(this.blockStatus, this.statusError, this.statusMessage, this.onStart, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

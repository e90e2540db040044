package d1;

import app.zenrono.blockcontrol.BlockScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda of BlockScreenKt.ScheduledBlockCard(hours, onDismiss, onStart): re-invokes it
 * with the captured arguments and the changed flags marked forced. (OnboardingScreens' restart
 * `(changed, 2, info, onStart)` is b5.TwoArgumentRestart kind 2.)
 */
public final class ScheduledBlockCardRestart implements Function2 {
    public final int hours;
    public final Function0 onDismiss;
    public final Function0 onStart;
    public final int changed;

    public ScheduledBlockCardRestart(int hours, Function0 onDismiss, Function0 onStart, int changed) {
        this.hours = hours;
        this.onDismiss = onDismiss;
        this.onStart = onStart;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        BlockScreenKt.ScheduledBlockCard(this.hours, this.onDismiss, this.onStart, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

package d1;

import app.onboarding.OnboardingScreens;
import app.zenrono.blockcontrol.BlockScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * R8-merged restart lambdas: each re-invokes its composable with the captured arguments and the
 * changed flags marked forced.
 * The (hours, onDismiss, onStart, changed) constructor: BlockScreenKt.ScheduledBlockCard.
 * Kind 2: OnboardingScreens.showSetupComplete(info, onStart).
 */
public final class d_2 implements Function2 {
    /** The kind of the (hours, onDismiss, onStart, changed) constructor. */
    private static final int SCHEDULED_BLOCK_CARD = -1;

    public final int changed;
    public final int kind;
    public final int intArg;
    public final Object first;
    public final Object second;

    public d_2(int hours, Function0 onDismiss, Function0 onStart, int changed) {
        this.changed = changed;
        this.kind = SCHEDULED_BLOCK_CARD;
        this.intArg = hours;
        this.first = onDismiss;
        this.second = onStart;
    }

    public d_2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.intArg = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case SCHEDULED_BLOCK_CARD:
                BlockScreenKt.ScheduledBlockCard(this.intArg, (Function0) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            case 2:
                OnboardingScreens.showSetupComplete((app.zenrono.data.onboarding.GeoInfo) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("d_2: no body for kind " + this.kind);
        }
    }
}

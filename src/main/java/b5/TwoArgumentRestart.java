package b5;

import app.compare.CompareScreenKt;
import app.compare.CompareViewModel;
import app.leaderboard.LeaderboardKt;
import app.leaderboard.LeaderboardViewModel;
import app.onboarding.OnboardingScreens;
import app.ui2.Widgets;
import app.zenrono.blockcontrol.BlockControlViewModel;
import app.zenrono.blockcontrol.BlockScreenKt;
import app.zenrono.data.onboarding.GeoInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import o5.AuditComposables;
import o5.AuditLedgerViewModel;

/**
 * R8-merged restart lambdas of composables with two arguments: (changed, kind, first, second).
 * Each kind re-invokes its composable with the captured arguments and the changed flags marked
 * forced (updateChangedFlags(changed | 1)). The callers' kinds do not collide, so they are one
 * class whatever name a caller gives it.
 * Kind 2: OnboardingScreens.showSetupComplete(info, onStart).
 * Kind 4: CompareScreenKt.CompareScreen(modifier, viewModel).
 * Kind 7: LeaderboardKt.LeaderboardScreen(modifier, viewModel).
 * Kind 8: AuditComposables.LedgerScreen(modifier, viewModel).
 * Kind 13: OnboardingScreens.showSection(title, content).
 * Kind 15: BlockScreenKt.PlayControlsScreen(onSignIn, viewModel).
 * Kind 21: Widgets.modalSheet(onDismiss, content).
 */
public final class TwoArgumentRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgumentRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                OnboardingScreens.showSetupComplete((GeoInfo) this.first, (Function0) this.second, composer, flags);
                break;
            case 4:
                CompareScreenKt.CompareScreen((Modifier) this.first, (CompareViewModel) this.second, composer, flags);
                break;
            case 7:
                LeaderboardKt.LeaderboardScreen((Modifier) this.first, (LeaderboardViewModel) this.second, composer, flags);
                break;
            case 8:
                AuditComposables.LedgerScreen((Modifier) this.first, (AuditLedgerViewModel) this.second, composer, flags);
                break;
            case 13:
                OnboardingScreens.showSection((String) this.first, (ComposableLambda) this.second, composer, flags);
                break;
            case 15:
                BlockScreenKt.PlayControlsScreen((Function0) this.first, (BlockControlViewModel) this.second, composer, flags);
                break;
            case 21:
                Widgets.modalSheet((Function0) this.first, (ComposableLambda) this.second, composer, flags);
                break;
            default:
                throw new IllegalStateException("TwoArgumentRestart: no body for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}

package l9;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.leaderboard.LeaderboardKt;
import app.stats.dashboard.DashboardContent;
import app.zenrono.blockcontrol.BlockControlViewModel;
import app.zenrono.blockcontrol.BlockDurationActionLambda;
import app.zenrono.compose.FoundationLazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged one-argument lambdas over one captured value; kind selects the body.
 * Kind 2: the leaderboard's LazyColumn content over its screen state: the header, the submission
 * counts card, the contributors card, the fine print and the bottom space.
 * Kind 13: the play-controls "EXTEND" buttons; extends the block by the picked hours.
 */
public final class SingleCaptureLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public SingleCaptureLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                State state = (State) this.captured;
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The keys are distinct within this list.
                FoundationLazy.lazyItem(scope, "head", LeaderboardKt.ContributorRowLambda);
                FoundationLazy.lazyItem(scope, "stats", new ComposableLambdaImpl(-1208526105, true, new DashboardContent(state, 8)));
                FoundationLazy.lazyItem(scope, "list", new ComposableLambdaImpl(1690380862, true, new DashboardContent(state, 9)));
                FoundationLazy.lazyItem(scope, "fineprint", LeaderboardKt.LeaderboardLambda);
                FoundationLazy.lazyItem(scope, "tail", LeaderboardKt.PreviewLambda);
                return Unit.INSTANCE;
            }
            case 13:
                BlockControlViewModel viewModel = (BlockControlViewModel) this.captured;
                // Kind 0 of BlockDurationActionLambda extends the running block.
                viewModel.updateState(new BlockDurationActionLambda(0, viewModel, ((Number) value).intValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SingleCaptureLambda: no body for kind " + this.kind);
        }
    }
}

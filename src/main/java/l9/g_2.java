package l9;

import app.zenrono.blockcontrol.BlockControlViewModel;
import app.zenrono.blockcontrol.BlockDurationActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument callbacks over a captured object: (kind, captured).
 * Kind 13: the play-controls "EXTEND" buttons; extends the block by the picked hours.
 */
public final class g_2 implements Function1 {
    public final int kind;
    public final Object captured;

    public g_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                BlockControlViewModel viewModel = (BlockControlViewModel) this.captured;
                // Kind 0 of BlockDurationActionLambda extends the running block.
                viewModel.updateState(new BlockDurationActionLambda(0, viewModel, ((Number) value).intValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("g_2: no body for kind " + this.kind);
        }
    }
}

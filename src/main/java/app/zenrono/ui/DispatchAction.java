/*
 * Adapts a two-argument function call into drawing one of two composables, picked by the mode
 * field and fed the captured value and flag.
 */
package app.zenrono.ui;

import app.zenrono.blockcontrol.BlockScreenKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.zenrono.ui3.TaxAppSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * The mode chooses the composable that gets drawn: 0 draws the selection handle, 1 draws
 * StartBlockSection, and any other value draws LiveFeed. flag goes to each of them.
 */
public final class DispatchAction implements Function2 {
    public final int mode;
    public final Object captured;
    public final boolean flag;

    /**
     * Takes the mode from the caller; with any mode other than 1, captured must be a Modifier,
     * since invoke casts it for LiveFeed.
     */
    public DispatchAction(Object captured, boolean flag, int dummy, int mode) {
        this.mode = mode;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int n1;

        int mode = this.mode;

        switch (mode) {
            case 1:
                Function1 callback1 = (Function1) this.captured;
                Composer composer2 = (Composer) a;
                ((Number) b).intValue();
                BlockScreenKt.StartBlockSection(this.flag, callback1, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                Modifier modifier = (Modifier) this.captured;
                Composer composer3 = (Composer) a;
                ((Number) b).intValue();
                TaxAppSupport.LiveFeed(modifier, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes mode to 1, so captured must be the Function1 handed to StartBlockSection.
     */
    public DispatchAction(boolean flag, Function1 captured, int dummy) {
        this.mode = 1;
        this.flag = flag;
        this.captured = captured;
    }
}

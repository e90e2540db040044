/*
 * In mode 0, renders a selection handle through DragEvent2.renderHandle, using the captured
 * SelectionManager and the boolean flag. For every mode, the call returns Unit.
 */
package app.zenrono.ui;

import app.zenrono.blockcontrol.BlockScreenKt;
import functions.Callback1;
import functions.Callback2;
import kotlin.Unit;
import layout.Modifier;
import app.zenrono.derived.ComposeHelpers;
import app.zenrono.derived.Composer;
import selection.SelectionManager;
import app.zenrono.ui3.TaxAppSupport;

public final class DispatchActionLibraryKinds implements Callback2 {
    public final int mode;
    public final Object captured;
    public final boolean flag;

    public DispatchActionLibraryKinds(Object captured, boolean flag, int dummy, int mode) {
        this.mode = mode;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int n1;

        int mode = this.mode;

        switch (mode) {
            case 0:
                SelectionManager selectionManager = (SelectionManager) this.captured;
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // The incoming int is discarded, and renderHandle gets updateChangedFlags(1)
                // instead.
                n1 = ComposeHelpers.updateChangedFlags(1);
                DragEvent2.renderHandle(selectionManager, this.flag, composer, n1);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets mode 1 and keeps the flag and the Callback1 in the shared fields. The switch in invoke
     * has no case for mode 1, so invoke returns Unit directly.
     */
    public DispatchActionLibraryKinds(boolean flag, Callback1 captured, int dummy) {
        this.mode = 1;
        this.flag = flag;
        this.captured = captured;
    }
}

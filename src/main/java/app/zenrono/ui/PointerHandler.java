/*
 * Answers pointer input by running a PointerEventTask, built from the input scope plus the stored
 * data source and pointer state, inside CoroutineLauncher.withScope, and reports either suspension
 * or completion back to Compose.
 */
package app.zenrono.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.zenrono.ui2.CoroutineLauncher;
import app.selection.PointerState;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;
import suspension.CoroutineSuspendMarker;
import units.Unit;

public final class PointerHandler implements PointerInputEventHandler {

    public final DataSource scope;

    public final PointerState pointerState;

    public PointerHandler(DataSource dataSource, PointerState pointerState) {
        this.scope = dataSource;
        this.pointerState = pointerState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope repository, Continuation continuationZ_) {
        PointerState pointerState = this.pointerState;
        DataSource dataSource = this.scope;
        // COROUTINE_SUSPENDED must be returned unchanged so the caller waits for resumption; any
        // completed result is replaced by Unit.
        Object objWithScope = CoroutineLauncher.withScope(new PointerEventTask(repository, dataSource, pointerState, null), continuationZ_);
        if (objWithScope == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return objWithScope;
        }
        return Unit.INSTANCE;
    }
}

package app.zenrono.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.selection.PointerState;
import kotlin.coroutines.Continuation;
import input.Repository;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {

    public final DataSource scope;

    public final PointerState pointerState;

    public PointerHandler(DataSource dataSource, PointerState pointerState) {
        this.scope = dataSource;
        this.pointerState = pointerState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(Repository repository, Continuation continuationZ_) {
        PointerState pointerState = this.pointerState;
        DataSource dataSource = this.scope;
        // Runs the task in its own scope. While the task is suspended the marker is handed back so
        // the caller waits; otherwise the call completes with Unit.
        Object objWithScope = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new PointerEventTask(repository, dataSource, pointerState, null), continuationZ_);
        if (objWithScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objWithScope;
        }
        return Unit.INSTANCE;
    }
}

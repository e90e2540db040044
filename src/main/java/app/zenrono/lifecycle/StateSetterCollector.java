/*
 * Flow collector that writes each emitted value into the held MutableState and returns Unit
 * without suspending; every kind behaves the same.
 */
package app.zenrono.lifecycle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

public final class StateSetterCollector implements FlowCollector {
    public final int kind;
    public final MutableState state;

    public StateSetterCollector(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                // The value goes into Compose state, so composables that read it are recomposed.
                this.state.setValue(state);
                return Unit.INSTANCE;
        }
    }
}

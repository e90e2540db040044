/*
 * Collects a flow of Booleans into a MutableState, with the constructor's int choosing the
 * behaviour. Index 0 stores the first emitted value into a state that is still null and ignores
 * later emissions; any other index throws on the first emission.
 */
package app.navigation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ActionCollector implements FlowCollector {
    public final int index;
    public final Object value;

    public ActionCollector(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Dereferencing the value makes a null emission throw NullPointerException before
                // the state is read or written.
                bool.getClass();
                MutableState flagState = (MutableState) obj2;
                Boolean bool2 = (Boolean) flagState.getValue();
                // A non-null state means an earlier emission was already stored, so this value is
                // dropped even if it differs.
                if (bool2 == null) {
                    flagState.setValue(bool);
                    return unit;
                }
                return unit;
            default:
                throw new IllegalStateException("library kind " + i + ": see ActionCollectorLibraryKinds");
        }
    }
}

package app.navigation;

import android.os.Build;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import gestures.DraggableNode;

import refresh.Loading;
import refresh.Refresher;


import kotlin.Unit;

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.runtime.MutableState;

/**
 * Flow collector where index picks how each emitted item is applied to value. The expected type of
 * value depends on index.
 */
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
                // Throws on a null emission before the state is touched.
                bool.getClass();
                MutableState flagState = (MutableState) obj2;
                Boolean bool2 = (Boolean) flagState.getValue();
                // Only the first emission is stored. Once the state holds a value, later ones are
                // ignored.
                if (bool2 == null) {
                    flagState.setValue(bool);
                    return unit;
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                InputMethodManagerImpl viewHolder = (InputMethodManagerImpl) obj2;
                // Stylus handwriting needs API 34, so on older versions the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    viewHolder.startStylusHandwriting();
                }
                return unit;
            case 2:
                float floatValue = ((Number) obj).floatValue();
                ((DraggableNode) obj2).dragController.onDrag(floatValue);
                return unit;
            default:
                Unit unit3 = (Unit) obj;
                Refresher refresher = (Refresher) obj2;
                // No new refresh while a load is already running
                if (!(refresher.stateFlow.getValue() instanceof Loading)) {
                    // If refreshing suspends, the suspend marker is returned so the caller resumes
                    // later. Otherwise the emission completes with Unit.
                    Object refreshInternal = Refresher.refreshInternal(refresher, true, continuation);
                    if (refreshInternal == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return refreshInternal;
                    }
                }
                return unit;
        }
    }
}

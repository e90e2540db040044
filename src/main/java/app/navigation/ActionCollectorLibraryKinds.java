/*
 * Flow collector that turns each emitted value into one action on the object captured at
 * construction, chosen by index. Index 1 starts stylus handwriting on a view holder's input view,
 * index 2 passes a number to a draggable node's drag controller, and any other index asks a
 * refresher to refresh. Only the refresh path can suspend.
 */
package app.navigation;

import android.os.Build;

import coroutineintrinsics.CoroutineSuspendMarker;

import kotlin.coroutines.Continuation;

import flow.FlowCollector;

import gestures.DraggableNode;

import refresh.Loading;
import refresh.Refresher;

import app.zenrono.derived.FlagState;

import stdlib.Unit;

import textinput.ViewHolder;

public final class ActionCollectorLibraryKinds implements FlowCollector {
    public final int index;
    public final Object value;

    public ActionCollectorLibraryKinds(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.value;
        switch (i) {
            case 1:
                Unit unit2 = (Unit) obj;
                ViewHolder viewHolder = (ViewHolder) obj2;
                // Below SDK 34 the emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    viewHolder.inputMethodManager().startStylusHandwriting(viewHolder.inputView);
                }
                return unit;
            case 2:
                // The emitted number is converted to a float and passed to onDrag unchanged.
                float floatValue = ((Number) obj).floatValue();
                ((DraggableNode) obj2).dragController.onDrag(floatValue);
                return unit;
            default:
                Unit unit3 = (Unit) obj;
                Refresher refresher = (Refresher) obj2;
                // No new refresh while a load is already running
                if (!(refresher.stateFlow.getValue() instanceof Loading)) {
                    // A COROUTINE_SUSPENDED result is returned as is so the collecting coroutine
                    // suspends; any other result ends in Unit.
                    Object refreshInternal = Refresher.refreshInternal(refresher, true, continuation);
                    if (refreshInternal == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
                        return refreshInternal;
                    }
                }
                return unit;
        }
    }
}

/*
 * Supplies pointer-input handlers from one class: classId chooses a branch, and captured holds the
 * object that branch needs. invoke runs as a suspending call on the given PointerInputScope. Most
 * branches wrap captured in a gesture action and pass it to AbstractSegmentFinder.runGesture. Case
 * 3 waits on the node's awaitEvents, case 4 launches an ActionCoroutine through CoroutineLauncher,
 * and the default branch uses PointerHelper.awaitGesture. Each branch forwards COROUTINE_SUSPENDED
 * unchanged and otherwise returns Unit.
 */
package app.zenrono.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.zenrono.ui2.CoroutineLauncher;
import contextmenu.TextEditor;
import detect.PointerHelper;
import gestures.PointerOffsets;
import holder.Holder;
import interaction.GestureHandlerNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import nodes.NodeUtils;
import platform.NodeLayout;
import pointer.PointerInputNode;
import pointer.PointerInputScope;
import selection.PointerCallback;
import selection.SelectionAnchor;
import selection.SelectionRegistrar;
import selectiongestures.GestureTarget;
import selectiongestures.ProcessAction;
import support.AbstractSegmentFinder;
import suspendactions.SuspendAction;

public final class PointerEventLambda implements PointerInputEventHandler {
    public final int classId;
    /**
     * Its runtime type must match the branch's cast: a SelectionRegistrar, TextEditor,
     * GestureTarget, ValueChangeCallback, PointerCallbackTarget, GestureHandlerNode or Function0.
     */
    public final Object captured;

    public PointerEventLambda(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                SelectionRegistrar selectionRegistrar = (SelectionRegistrar) this.captured;
                PointerOffsets pointerOffsets = selectionRegistrar.offsets;
                SelectionAnchor selectionAnchor = selectionRegistrar.anchor;
                // The scope must be a PointerInputNode so its layout can be looked up; any other
                // scope type throws ClassCastException here.
                PointerInputNode pointerInputNode = (PointerInputNode) pointerInputScope;
                pointerInputNode.getClass();
                NodeLayout nodeLayout = NodeUtils.nodeOf(pointerInputNode).layout;
                // ProcessAction receives this Holder wrapping the node layout, not the layout
                // itself, together with the registrar's offsets and anchor.
                Holder holder = new Holder();
                holder.value = nodeLayout;
                Object runGesture = AbstractSegmentFinder.runGesture(pointerInputScope, new ProcessAction(holder, pointerOffsets, selectionAnchor, null), continuation);
                CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The first check turns any non-suspended result into Unit, so the return below
                // only passes the suspend marker through; the outcome matches case 2's single
                // check.
                if (runGesture != coroutineSuspendMarker) {
                    runGesture = Unit.INSTANCE;
                }
                return runGesture == coroutineSuspendMarker ? runGesture : Unit.INSTANCE;
            }
            case 1: {
                TextEditor textEditor = (TextEditor) this.captured;
                // The TextEditor is wrapped as a bound reference to its tryShowContextMenu method
                // with classId 7, and that reference becomes the SuspendAction's callback.
                DispatchingFunction showContextMenu = new DispatchingFunction(1, textEditor, TextEditor.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 7);
                Object runGesture = AbstractSegmentFinder.runGesture(pointerInputScope, new SuspendAction(showContextMenu, null, 0), continuation);
                CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Unit.INSTANCE;
                if (runGesture != coroutineSuspendMarker) {
                    runGesture = unit;
                }
                return runGesture == coroutineSuspendMarker ? runGesture : unit;
            }
            case 2: {
                GestureTarget gestureTarget = (GestureTarget) this.captured;
                Object runGesture2 = AbstractSegmentFinder.runGesture(pointerInputScope, new ProcessAction(gestureTarget, null), continuation);
                return runGesture2 == CoroutineSingletons.COROUTINE_SUSPENDED ? runGesture2 : Unit.INSTANCE;
            }
            case 3: {
                ValueChangeCallback callback = (ValueChangeCallback) this.captured;
                SuspendAction action = new SuspendAction(callback, null, 1);
                // Unlike the other branches, this one awaits events directly on the node. The
                // third SuspendAction argument is 1 here, compared with 0 in case 1 and 2 in case
                // 5.
                Object awaitEvents = ((PointerInputNode) pointerInputScope).awaitEvents(action, continuation);
                return awaitEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitEvents : Unit.INSTANCE;
            }
            case 4: {
                PointerCallbackTarget pointerCallbackTarget = (PointerCallbackTarget) this.captured;
                // The ActionCoroutine receives both the pointer scope and the captured target.
                Object launchAndAwait = CoroutineLauncher.launchAndAwait(new ActionCoroutine(pointerInputScope, pointerCallbackTarget, null, 0), continuation);
                CoroutineSingletons coroutineSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object unit = Unit.INSTANCE;
                if (launchAndAwait != coroutineSuspendMarker) {
                    launchAndAwait = unit;
                }
                return launchAndAwait == coroutineSuspendMarker ? launchAndAwait : unit;
            }
            case 5: {
                GestureHandlerNode handler = (GestureHandlerNode) this.captured;
                Object runGesture3 = AbstractSegmentFinder.runGesture(pointerInputScope, new SuspendAction(handler, null, 2), continuation);
                return runGesture3 == CoroutineSingletons.COROUTINE_SUSPENDED ? runGesture3 : Unit.INSTANCE;
            }
            default: {
                Function0 callback = (Function0) this.captured;
                // Any classId not matched above, including 6, lands here, so captured must be a
                // Function0.
                Object awaitGesture = PointerHelper.awaitGesture(pointerInputScope, new PointerCallback(2, callback), continuation);
                return awaitGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitGesture : Unit.INSTANCE;
            }
        }
    }
}

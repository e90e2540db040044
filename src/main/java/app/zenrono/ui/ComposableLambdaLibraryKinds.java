/*
 * Packs several two-argument composable bodies into one Callback2, where kind picks the branch and
 * up to three captured objects sit in p1 to p3. Kinds 0 and 1 take a composer and an int flag word
 * as invoke arguments, while kind 8 takes two numbers read as floats. Kind 0 forwards to
 * DragEvent2.show. Kind 1 emits a layout node around remembered content. Kind 8 turns an absolute
 * drag position into an incremental scroll. Any other kind throws IllegalStateException.
 */
package app.zenrono.ui;

import app.stats.dashboard.AlertsScreenKt;
import app.stats.dashboard.AlertsViewModel;
import androidx.lifecycle.ViewModel;
import casinodetail.CasinoDetailScreenKt;
import app.casino.ui2.CasinoDetailViewModel;
import app.casino.ui.CasinoListKt;
import app.casino.ui.CasinosViewModel;
import content.CategoryContent;
import app.forum.ui.ForumViewModel;
import app.forum.ui.ForumViewsKt;
import app.forum.ui.ThreadViewModel;
import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import gestures.DragControllerHolder;
import gestures.DraggableState;
import jvm.FloatHolder;
import lang.Holder;
import lang.UnitValue;
import layout.BoxPolicies;
import measure.ComposedModifiers;
import measure.MeasureRule;
import app.friends.MemberRowsKt;
import members.MessageState;
import modifiers.Alignments;
import modifiers.Materializer;
import modifiers.UiModifier;
import nodes.NodeFactory;
import nodes.NodeOps;
import app.onboarding.OnboardingScreens;
import app.zenrono.derived.ComposeHelpers;
import runtime.ComposerConstants;
import app.zenrono.derived.CompositionLocalState;
import app.zenrono.derived.FlagState;
import runtime.LocalEntry;
import runtime.LocalRegistry;
import runtime.NodeComposer;
import runtime.NodeComposerImpl;
import selection.SelectionState;

public final class ComposableLambdaLibraryKinds implements Callback2 {
    public final int kind;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    /**
     * Unlike the other constructors, this one puts obj in p2 and the modifier in p1, which matches
     * the kinds that cast p1 to UiModifier.
     */
    public ComposableLambdaLibraryKinds(Object obj, UiModifier modifier, ViewModel viewModel, int mask, int kind) {
        this.kind = kind;
        this.p2 = obj;
        this.p1 = modifier;
        this.p3 = viewModel;
    }

    public ComposableLambdaLibraryKinds(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
    }

    public ComposableLambdaLibraryKinds(Object obj, Object obj2, Holder holder, int mask, int kind) {
        this.kind = kind;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            // The int flag argument is read and discarded, and DragEvent2.show always gets
            // changedFlags(385) instead.
            case 0: {
                UiModifier modifier = (UiModifier) this.p1;
                SelectionState selectionState = (SelectionState) this.p2;
                CategoryContent categoryContent = (CategoryContent) this.p3;
                NodeComposer composer = (NodeComposer) p1;
                ((Number) p2).intValue();
                DragEvent2.show(modifier, selectionState, categoryContent, composer, ComposeHelpers.changedFlags(385));
                return unit;
            }
            case 1: {
                UiModifier modifier2 = (UiModifier) this.p1;
                FlagState flagState = (FlagState) this.p2;
                CategoryContent categoryContent2 = (CategoryContent) this.p3;
                NodeComposer composer2 = (NodeComposer) p1;
                int flags = (Integer) p2;
                NodeComposerImpl composerImpl = (NodeComposerImpl) composer2;
                // shouldExecute gets the low flag bit and whether the low two bits differ from 2.
                // When it returns false, the else branch skips the whole group instead of
                // rebuilding the node.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LocalEntry local = LocalRegistry.ROOT;
                    // The StateUpdater is built only when the slot still holds EMPTY, on the first
                    // composition, and is then stored. Later recompositions reuse the same updater
                    // for flagState rather than creating a new one each time.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new StateUpdater(flagState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    UiModifier composed = ComposedModifiers.composed(modifier2, (Callback1) remembered);
                    MeasureRule measureRule = BoxPolicies.boxRule(Alignments.START, true);
                    int hashCode = Long.hashCode(composerImpl.compoundKey);
                    CompositionLocalState currentLocals = composerImpl.currentLocals();
                    UiModifier materialized = Materializer.materialize(composed, composer2);
                    NodeFactory factory = NodeOps.create;
                    // startNode must come before createNode or useNode and is balanced by
                    // endNode(true) after the content. The inserting flag decides whether a fresh
                    // node is built from NodeOps.create or the existing one is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each property goes through ComposeHelpers with its NodeOps setter before the
                    // content lambda runs, so the children emitted by categoryContent2 attach
                    // inside this node.
                    ComposeHelpers.set(measureRule, composer2, NodeOps.setMeasureRule);
                    ComposeHelpers.set(currentLocals, composer2, NodeOps.setLocals);
                    ComposeHelpers.set(hashCode, composer2, NodeOps.setCompoundKey);
                    ComposeHelpers.update(composer2, NodeOps.updateBlock);
                    ComposeHelpers.set(materialized, composer2, NodeOps.setModifier);
                    categoryContent2.invoke(composer2, 0);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                FloatHolder floatHolder = (FloatHolder) this.p1;
                DraggableState draggableState = (DraggableState) this.p2;
                DragControllerHolder dragControllerHolder = (DragControllerHolder) this.p3;
                float floatValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // floatValue is an absolute position and floatHolder.value is the total consumed
                // so far, so their difference is the new delta. For example, a holder of 10 and a
                // position of 25 send 15. If the scroll consumes 12, the holder becomes 22, and a
                // repeated 25 then sends only 3.
                long offset = draggableState.toOffset(draggableState.adjustDirection(floatValue - floatHolder.value));
                DraggableState target = dragControllerHolder.state;
                // Only the distance actually consumed is added to the running total.
                float consumed = draggableState.adjustDirection(draggableState.toDelta(target.dispatchScroll(target.scope, offset, 1)));
                floatHolder.value += consumed;
                return unit;
            }
            default:
                throw new IllegalStateException("Unknown kind: " + i);
        }
    }
}

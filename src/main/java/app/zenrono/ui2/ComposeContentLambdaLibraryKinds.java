/*
 * Bundles several unrelated three-argument callbacks into one class: switchIndex picks which body
 * invoke runs, and captured holds the one object that body acts on. Some kinds finish or cancel
 * coroutine work, one applies a text-field selection change, one builds a selection modifier
 * during composition, and one feeds a drag tracker. The three arguments mean something different
 * for each kind, so a caller must pair the kind with the right captured type and argument order,
 * or a cast inside invoke throws ClassCastException.
 */
package app.zenrono.ui2;

import app.bonus.scorer.BonusScorerScreen;
import app.forum.ui.ForumViewModel;
import app.zenrono.data.BonusResult;
import app.zenrono.data.EuCountry;
import app.zenrono.data.ForumThread;
import app.zenrono.data.SupportTicketRow;
import app.zenrono.data.UsState;
import app.zenrono.data.UsTaxResult;
import app.zenrono.derived.ComposeHelpers;
import app.zenrono.derived.Composables;
import app.zenrono.derived.Composer;
import app.zenrono.derived.ComposerImpl;
import app.zenrono.derived.CompositionLocalState;
import app.zenrono.derived.CompositionLocals;
import app.zenrono.derived.FlagState;
import app.zenrono.derived.KeyProvider;
import app.zenrono.derived.LocalProvider;
import app.zenrono.ui.DragState;
import app.zenrono.ui.DragTracker;
import app.zenrono.ui.ResumableTask;
import app.zenrono.ui.ScreenLambda2;
import app.zenrono.ui.SelectionMode;
import app.zenrono.ui.SwitchLambda;
import app.zenrono.ui.TaskDispatcher;
import app.zenrono.ui.ValueCallback;
import app.zenrono.ui3.TaxAppSupport;
import app.selection.ColorDefaults;
import app.selection.SelectionAnchors;
import app.selection.SelectionCallback;
import app.selection.SelectionPositions;
import app.selection.SelectionState;
import app.support.CategoryLabels;
import app.support.CategoryLabelsHolder;
import app.support.SupportTicketScreen;
import app.theme.TextStyleDefaults;
import app.ui.host.CoreText;
import app.ui.host.IconComposables;
import app.ui2.WidgetsKt;
import cache.CoroutineUtils;
import collections.CollectionExtensions;
import collections.ListFactory;
import common.ComposeUtils;
import common.Intrinsics;
import common.PathBuilder;
import context.ContextHolder;
import core.Unit;
import coroutine.Continuation2;
import density.DensityInfo;
import density.PackedSize;
import dimens.DimenUtils;
import format.Labels;
import format.TextConcat;
import foundation.Layouts;
import functions.CalculationFunction;
import functions.Callback1;
import functions.ComposeFunction3;
import geometry.PackedOffset;
import graphics.ColorValue;
import graphics.FillTypeHolder;
import graphics.JoinHolder;
import graphics.SolidColor;
import icons.Icons;
import input.TextEvent;
import layout.Box;
import layout.ColumnArrangement;
import layout.ColumnKt;
import layout.ColumnMeasure;
import layout.ColumnScope;
import layout.Padding;
import layout.RowArrangement;
import layout.RowKt;
import layout.RowMeasure;
import layout.Sizing;
import layout.Spacing;
import lazy.LazyItemScope;
import locals.LocalsHolder;
import measure.MeasurePolicy;
import modifier.Alignments;
import modifier.ArrangementCompanion;
import modifier.BoxAlignment;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierKt;
import modifier.VerticalAlignment;
import node.ComposeNodeKt;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdater;
import palette.ColorSet;
import pointer.TaskConfig;
import shape.ColorStop;
import strings.StringExtensions;
import sync.CancelHandle;
import sync.CompletableJob;
import sync.JobParent;
import text.LayoutResolver;
import text.TextAppearance;
import text.TextContent;
import text.TextRange;
import text.TextRangeCompanion;
import textfield.TextFieldController;
import vector.ImageVector;
import vector.VectorBuilder;
import vector.VectorDefaults;

import java.util.Arrays;
import java.util.Locale;

public final class ComposeContentLambdaLibraryKinds implements ComposeFunction3 {
    /**
     * Selects the branch of invoke; an index with no case falls through to returning Unit.
     */
    public final int switchIndex;
    /**
     * The object the chosen branch casts and acts on; its type depends on switchIndex, for example
     * a TextFieldController for kind 2 or a CompletableJob for kind 3.
     */
    public final Object captured;

    public ComposeContentLambdaLibraryKinds(int switchIndex, Object captured) {
        this.switchIndex = switchIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int index = switchIndex;
        HorizontalAlignment start = Alignments.start;
        BoxAlignment topStart = Alignments.topStart;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        Unit unit = Unit.INSTANCE;
        Object value = captured;
        switch (index) {
            case 0: {
                // Kind 0 passes the throwable in first to the captured lambda and ignores second.
                SwitchLambda switchLambda = (SwitchLambda) value;
                Throwable th = (Throwable) first;
                Continuation2 continuation = (Continuation2) third;
                switchLambda.invoke(th);
                return unit;
            }
            case 2: {
                TextFieldController controller = (TextFieldController) value;
                // Kind 2: first and second are the requested selection ends, and third says
                // whether they are already in transformed coordinates; when it is false, both ends
                // are first mapped through offsetMapping.
                int selectionStart = (Integer) first;
                int selectionEnd = (Integer) second;
                boolean transformed = (Boolean) third;
                if (!transformed) {
                    selectionStart = controller.offsetMapping.transform(selectionStart);
                }
                if (!transformed) {
                    selectionEnd = controller.offsetMapping.transform(selectionEnd);
                }
                // An unfocused field never takes a selection change, and FALSE reports that
                // nothing was applied.
                if (!controller.focused) {
                    return Boolean.FALSE;
                }
                long selection = controller.textFieldValue.selection;
                TextRangeCompanion textRangeCompanion = TextRange.Companion;
                // The current selection is packed with its start in the high 32 bits and its end
                // in the low 32, so start 3 and end 7 is (3L << 32) | 7; a request equal to it is
                // rejected as a no-op.
                if (selectionStart == ((int) (selection >> 32)) && selectionEnd == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // Ends outside 0 to the text length, such as -1, or 12 for a 10-character text,
                // hide the selection UI and report failure without sending any change.
                if (Math.min(selectionStart, selectionEnd) < 0 || Math.max(selectionStart, selectionEnd) > controller.textFieldValue.content.text.length()) {
                    controller.selectionState.setActive(false);
                    controller.selectionState.setMode(SelectionMode.None);
                    return Boolean.FALSE;
                }
                // A collapsed range (a cursor) or a range given in transformed coordinates hides
                // the selection UI; any other range puts the selection state into dragging.
                if (transformed || selectionStart == selectionEnd) {
                    controller.selectionState.setActive(false);
                    controller.selectionState.setMode(SelectionMode.None);
                } else {
                    controller.selectionState.setDragging(true);
                }
                ValueCallback onChange = controller.editorState.onChange;
                TextContent content = controller.textFieldValue.content;
                // The new range is packed the same way and sent through the editor's onChange
                // together with the unchanged content, leaving the update to the value holder;
                // TRUE says the change was dispatched.
                long range = LayoutResolver.packRange(selectionStart, selectionEnd);
                onChange.invoke(new TextEvent(content, range, null));
                return Boolean.TRUE;
            }
            case 3: {
                CompletableJob job = (CompletableJob) value;
                Throwable th = (Throwable) first;
                Unit result = (Unit) second;
                Continuation2 continuation = (Continuation2) third;
                // Kind 3 clears the job's handle slot before finish(null) completes the job with
                // no failure cause; the throwable and result arguments are ignored.
                CompletableJob.handle.set(job, null);
                job.finish(null);
                return unit;
            }
            case 4: {
                CancelHandle cancelHandle = (CancelHandle) value;
                Throwable th = (Throwable) first;
                Unit result = (Unit) second;
                Continuation2 continuation = (Continuation2) third;
                // Kind 4 cancels the captured handle whatever the throwable in first is.
                cancelHandle.cancel();
                return unit;
            }
            case 5: {
                SelectionState selectionState = (SelectionState) value;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Kind 5 runs inside composition: the group opened here is closed by endGroup on
                // the single return path below, and the three rememberedValue reads must keep
                // their order because each one reads the next slot.
                composerImpl.startGroup(1980580247);
                CompositionLocals compositionLocals = Composables.locals;
                DensityInfo density = (DensityInfo) composerImpl.consume(LocalsHolder.density);
                Object sizeState = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                KeyProvider emptySlot = LocalProvider.emptySlot;
                // emptySlot marks a slot never written, so the size state, starting at
                // PackedSize(0), is created only on the first composition and then reused on every
                // recomposition.
                if (sizeState == emptySlot) {
                    PackedSize.Companion.getClass();
                    sizeState = ComposeHelpers.createState(new PackedSize(0L));
                    composerImpl.updateRemembered(sizeState);
                }
                FlagState flagState = (FlagState) sizeState;
                boolean changed = composerImpl.changed(selectionState);
                Object task = composerImpl.rememberedValue();
                // The task is rebuilt only when the selection state changes, and the callback
                // below only when the density changes; otherwise the remembered instances are
                // reused.
                if (changed || task == emptySlot) {
                    task = new ResumableTask(selectionState, 15, flagState);
                    composerImpl.updateRemembered(task);
                }
                CalculationFunction calculationFunction = (CalculationFunction) task;
                boolean densityChanged = composerImpl.changedValue(density);
                Object callback = composerImpl.rememberedValue();
                if (densityChanged || callback == emptySlot) {
                    callback = new SelectionCallback(density, flagState, 0);
                    composerImpl.updateRemembered(callback);
                }
                Callback1 selectionCallback = (Callback1) callback;
                ColorSet colorSet = ColorDefaults.colors;
                // The returned modifier wraps the caller's modifier with the task and the
                // callback, and both share the same size state.
                Modifier modifierComposed = ModifierKt.composed(modifier, new ScreenLambda2(calculationFunction, 6, selectionCallback));
                composerImpl.endGroup(false);
                return modifierComposed;
            }
            case 8: {
                DragState dragState = (DragState) value;
                TaskConfig previous = (TaskConfig) first;
                TaskConfig current = (TaskConfig) second;
                PackedOffset offset = (PackedOffset) third;
                // Kind 8 records the current config's timeout at the default selection position on
                // the drag tracker; the previous config and the offset in third do not affect the
                // call.
                long timeoutMs = current.timeoutMs;
                DragTracker tracker = dragState.tracker;
                SelectionPositions.Companion.getClass();
                tracker.trackOffset(timeoutMs, SelectionAnchors.defaultPosition);
                return unit;
            }
        }
        // Indices 1, 6 and 7, and any other index without a case, do nothing and return Unit.
        return unit;
    }

    /**
     * Builds the kind 3 callback around job; parent is not stored.
     */
    public ComposeContentLambdaLibraryKinds(CompletableJob job, JobParent parent) {
        this.switchIndex = 3;
        this.captured = job;
    }
}

/*
 * Bundles many unrelated two-argument callbacks behind one Callback2, where caseId picks the body
 * and captured holds the single object that body works on. Bodies range from composable wrappers
 * that render or return a label, through HTTP header and retry-delay helpers, to snapshot-change
 * handlers. Under the owner's lock, those handlers record invalidations or pick the channel or
 * continuation to wake. Cases 24 to 26 repeat one scanning loop over packed slot metadata. Any
 * caseId without its own case falls to the default body, which resolves a range from two RectF
 * bounds.
 */
package app.zenrono.ui;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import anchors.MapDraggableAnchors;
import arrays.ArrayUtils;
import o5.AuditComposables;
import channels.SignalChannel;
import collection.ArraySet;
import collection.ScatterSet;
import collection.SetFactories;
import collections.CollectionsKt;
import composition.RememberEventDispatcher;
import content.ComposableContent;
import context.CoroutineContextElement;
import context.CoroutineContextKey;
import app.zenrono.ui2.Cancellable;
import coroutines.ChildHandle;
import app.zenrono.ui2.CoroutineLauncher;
import app.zenrono.ui2.IllegalStateError;
import app.zenrono.ui2.Job;
import app.zenrono.ui2.JobKey;
import coroutines.Resumable;
import engine.HeaderWriter;
import flags.FlagGroup;
import flow.SafeCollector;
import functions.CalculationFunction;
import functions.Callback1;
import functions.Callback2;
import geometry.Offset;
import gestures.ChangeLambda;
import gestures.ScrollByTask;
import gestures.ScrollableNode;
import graphics.RectConverters;
import headers.HeaderRules;
import input.TaskConfig;
import internal.FunctionChecks;
import internal.Intrinsics;
import internal.LongRef;
import kotlin.Pair;
import kotlin.Unit;
import layout.VerticalAlignment;
import material.ComposableSlot;
import material.SheetLayoutSpec;
import material.SheetValue;
import message.Headers;
import navigation.NavigationExtensions;
import navigation.Navigator;
import app.onboarding.OnboardingScreens;
import app.onboarding.OnboardingViewModel;
import parameters.ValuesBuilder;
import retry.RetryEvent;
import app.zenrono.derived.Composables;
import app.zenrono.derived.ComposeHelpers;
import app.zenrono.derived.Composer;
import app.zenrono.derived.ComposerImpl;
import runtime.LoopState;
import runtime.NodeLifecycle;
import runtime.ReadObserver;
import runtime.RecomposeLoop;
import runtime.ReleasableScope;
import runtime.RememberObserverHolder;
import runtime.StateObserverRegistry;
import saveable.SaveableRegistry;
import saveable.SaveableScope;
import scopes.ScopeCoroutine;
import selection.SelectionManager;
import sets.ScatterSetWrapper;
import snapshots.ObserverList;
import snapshots.Snapshot;
import snapshots.StateRecordHolder;
import statement.HttpResponse;
import strings.StringUtils;
import text.ContextMenuItem;
import textlayout.RangeResolver;
import toggles.ToggleListener;
import units.Constraints;
import units.IntOffset;
import units.IntSize;
import units.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchLambdaLibraryKinds implements Callback2 {
    /**
     * Fixed at construction, it decides how captured, arg1 and arg2 are cast, so a mismatched
     * pairing fails with ClassCastException on the first call.
     */
    public final int caseId;
    public final Object captured;

    public DispatchLambdaLibraryKinds(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    public DispatchLambdaLibraryKinds(int unused, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        Long l = null;
        switch (i) {
            // The incoming int is ignored, and renderSelection always receives
            // updateChangedFlags(1).
            case 0:
                SelectionManager selectionManager = (SelectionManager) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                DragEvent2.renderSelection(selectionManager, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            // Only the offset's packed long reaches onDrag.
            case 1:
                TextDragObserver dragObserver = (TextDragObserver) this.captured;
                TaskConfig insets = (TaskConfig) arg1;
                Offset offset = (Offset) arg2;
                dragObserver.onDrag(offset.packedValue);
                return unit;
            // Both name and values are checked for null before the whole list is appended under
            // one name.
            case 3:
                ValuesBuilder valuesBuilder = (ValuesBuilder) this.captured;
                String name = (String) arg1;
                List values = (List) arg2;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                valuesBuilder.appendAll(name, values);
                return unit;
            // Cases 4 to 6 each open a replace group with a fixed key, read one label and close
            // the group with end(false). They return that String rather than Unit.
            case 4:
                ContextMenuItem menuItem = (ContextMenuItem) this.captured;
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                composerImpl.startReplaceGroup(666084174);
                Object marker = Composables.defaultMarker;
                String str = menuItem.label;
                composerImpl.end(false);
                return str;
            case 5:
                TextClassification textClassification = (TextClassification) this.captured;
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                composerImpl2.startReplaceGroup(950061013);
                Object marker2 = Composables.defaultMarker;
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(textClassification.getLabel());
                composerImpl2.end(false);
                return label;
            case 6:
                RemoteAction remoteAction = (RemoteAction) this.captured;
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                composerImpl3.startReplaceGroup(-1376593684);
                Object marker3 = Composables.defaultMarker;
                String title = remoteAction.getTitle().toString();
                composerImpl3.end(false);
                return title;
            case 7:
                Callback2 callback2 = (Callback2) this.captured;
                SaveableScope saveableScope = (SaveableScope) arg1;
                // The wrapped saver produces the list, and each non-null entry is then checked
                // against the scope's registry. A null registry lets every entry pass.
                List list = (List) callback2.invoke(saveableScope, arg2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveableRegistry registry = saveableScope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            // The message names the failing position, so a bad third entry reports
                            // index 2.
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list is saved as null, and a non-empty one is copied into a new
                // ArrayList.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            // Used as a fold over the emitting context. The count rises by one for each element
            // identical to the collector's own, and any mismatch of a non-Job element sets it to
            // Integer.MIN_VALUE.
            case 8:
                SafeCollector collector = (SafeCollector) this.captured;
                int intValue = ((Number) arg1).intValue();
                CoroutineContextElement element = (CoroutineContextElement) arg2;
                CoroutineContextKey key = element.getKey();
                CoroutineContextElement existing = collector.collectContext.get(key);
                // Non-Job elements must be the very same instance in both contexts, since the
                // comparison uses ==.
                if (key != JobKey.INSTANCE) {
                    intValue = existing == element ? intValue + 1 : Integer.MIN_VALUE;
                } else {
                    Job job = (Job) existing;
                    Job job2 = (Job) element;
                    Job emitter = null;
                    // Walk up through scope coroutines to the job that really emits.
                    while (job2 != null) {
                        // The walk stops at the expected job itself or at the first job that is
                        // not a ScopeCoroutine. A scope whose parent handle is null leaves emitter
                        // null.
                        if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                            emitter = job2;
                            break;
                        }
                        ChildHandle handle = (ChildHandle) Cancellable.parentHandleUpdater.get((ScopeCoroutine) job2);
                        if (handle != null) {
                            job2 = handle.getParent();
                            continue;
                        }
                        job2 = null;
                    }
                    // The check passes only when the walk ends on exactly the collector's job,
                    // which includes the case where both are null.
                    if (emitter != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null Job on the collector side adds nothing to the count.
                    if (job != null) {
                        intValue++;
                    }
                }
                return Integer.valueOf(intValue);
            case 9:
                ObserverList observerList = (ObserverList) this.captured;
                Set granularities = (Set) arg1;
                Snapshot snapshot = (Snapshot) arg2;
                // pendingChanges holds null, one Set, or a List of Sets. Each call adds the new
                // set without dropping sets queued by other threads.
                AtomicReference atomicReference = observerList.pendingChanges;
                while (true) {
                    Object pending = atomicReference.get();
                    Collection pair;
                    // For example, null becomes the new set itself, one pending set A becomes [A,
                    // new], and a list [A, B] becomes [A, B, new]. Any other value is reported and
                    // thrown as an error.
                    if (pending == null) {
                        pair = (Collection) granularities;
                    } else if (pending instanceof Set) {
                        pair = ArrayUtils.listOf(new Set[]{(Set) pending, granularities});
                    } else if (pending instanceof List) {
                        pair = CollectionsKt.plus((Collection) pending, ArrayUtils.singletonList(granularities));
                    } else {
                        Composables.reportError("Unexpected notification");
                        throw new IllegalStateError(0);
                    }
                    // Retry only while nobody else changed the pending value.
                    do {
                        // Changes are drained only after this write succeeds. If drainChanges
                        // returns true, a TaskDispatcher built with 14 and the observer list is
                        // handed to the scheduler.
                        if (atomicReference.compareAndSet(pending, pair)) {
                            if (observerList.drainChanges()) {
                                observerList.scheduler.invoke(new TaskDispatcher(14, observerList));
                            }
                            return unit;
                        }
                    } while (atomicReference.get() == pending);
                }
            // Copies request headers into headerWriter and leaves out Content-Length and
            // Content-Type entirely.
            case 10:
                HeaderWriter headerWriter = (HeaderWriter) this.captured;
                String key2 = (String) arg1;
                Iterable values2 = (List) arg2;
                Intrinsics.checkNotNullParameter(key2, "key");
                Intrinsics.checkNotNullParameter(values2, "values");
                if (!"Content-Length".equals(key2) && !"Content-Type".equals(key2)) {
                    // Headers listed in multiValueHeaders are written once per value. The rest are
                    // joined into one value, using "; " for Cookie and "," otherwise, so ["a",
                    // "b"] becomes "a,b", or "a; b" for Cookie.
                    if (HeaderRules.multiValueHeaders.contains(key2)) {
                        Iterator it = values2.iterator();
                        while (it.hasNext()) {
                            headerWriter.invoke(key2, (String) it.next());
                        }
                    } else {
                        headerWriter.invoke(key2, CollectionsKt.joinToString(values2, "Cookie".equals(key2) ? "; " : ",", null, null, null, 62));
                    }
                }
                return unit;
            case 11:
                LongRef longRef = (LongRef) this.captured;
                TaskConfig insets2 = (TaskConfig) arg1;
                Offset offset2 = (Offset) arg2;
                // The change is consumed before its offset is stored, so longRef ends up holding
                // the packed position from the latest call.
                insets2.consume();
                longRef.element = offset2.packedValue;
                return unit;
            // Returns the wait before the next retry as the larger of the delay function's result
            // and Retry-After converted to milliseconds.
            case 12:
                FunctionDispatcher delayFunction = (FunctionDispatcher) this.captured;
                RetryEvent retryEvent = (RetryEvent) arg1;
                int attempt = ((Number) arg2).intValue();
                Long l2 = 0L;
                Intrinsics.checkNotNullParameter(retryEvent, "<this>");
                HttpResponse response = retryEvent.response;
                if (response != null) {
                    Headers headers = response.headers();
                    if (headers != null) {
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter != null) {
                            // Retry-After is read only as whole seconds. A value that does not
                            // parse as a Long, or a missing response, headers or header, leaves
                            // the floor at 0.
                            Long seconds = StringUtils.toLongOrNull(retryAfter);
                            if (seconds != null) {
                                l = Long.valueOf(seconds.longValue() * 1000);
                                l2 = l;
                            }
                        }
                    }
                }
                // For example, Retry-After "3" gives 3000, so a computed delay of 1200 is raised
                // to 3000, while one of 5000 stays at 5000.
                long max = Math.max(((Number) delayFunction.invoke(retryEvent, Integer.valueOf(attempt))).longValue(), l2 != null ? l2.longValue() : 0L);
                return Long.valueOf(max);
            // As in case 0, the int argument is dropped and updateChangedFlags(1) goes to render.
            case 13:
                ComposableContent content = (ComposableContent) this.captured;
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).intValue();
                content.render(ComposeHelpers.updateChangedFlags(1), composer5);
                return unit;
            // For every listener, the entry for arg1 becomes true exactly when the new boolean
            // differs from its current value. Passing true flips a true entry to false and a
            // missing or false entry to true. Passing false keeps a true entry true and writes
            // false otherwise.
            case 15:
                FlagGroup flagGroup = (FlagGroup) this.captured;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                for (ToggleListener listener : (Set<ToggleListener>) flagGroup.listeners) {
                    boolean isSet = Intrinsics.areEqual(listener.state.values.get(arg1), Boolean.TRUE);
                    listener.state.put(arg1, booleanValue != isSet);
                }
                return unit;
            // Same pattern as case 13, applied to a ComposableSlot.
            case 16:
                ComposableSlot composableSlot = (ComposableSlot) this.captured;
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).intValue();
                composableSlot.render(ComposeHelpers.updateChangedFlags(1), composer7);
                return unit;
            // Builds the sheet's drag anchors from the constraint's max height and the measured
            // sheet height, then picks which anchor the sheet should settle on.
            case 17:
                SheetLayoutSpec sheetSpec = (SheetLayoutSpec) this.captured;
                IntSize layoutSize = (IntSize) arg1;
                float maxHeight = Constraints.maxHeight(((Constraints) arg2).value);
                Map map = new LinkedHashMap<>();
                SheetValue target = SheetValue.Hidden;
                // The Hidden anchor is always present and keyed to the full max height.
                map.put(target, maxHeight);
                // The low 32 bits of the packed size are the sheet height. A half-height anchor
                // exists only when the sheet is taller than half the max height and partial
                // expansion is not skipped.
                if ((int) (layoutSize.packedValue & 0xffffffffL) > maxHeight / 2 && !sheetSpec.skipPartiallyExpanded) {
                    map.put(SheetValue.PartiallyExpanded, maxHeight / 2.0F);
                }
                int sheetHeight = (int) (layoutSize.packedValue & 0xffffffffL);
                // A zero height adds no Expanded anchor. Otherwise Expanded sits at the max height
                // minus the sheet height, clamped at 0. For example, max 2000 with height 1200
                // gives Hidden 2000, PartiallyExpanded 1000 and Expanded 800, while height 800
                // gives only Hidden 2000 and Expanded 1200.
                if (sheetHeight != 0) {
                    map.put(SheetValue.Expanded, Math.max(0.0F, maxHeight - sheetHeight));
                }
                MapDraggableAnchors draggableAnchors = new MapDraggableAnchors(map);
                // Ordinal 0 keeps Hidden, and ordinal 1 takes Expanded if it is anchored. Ordinal
                // 2 prefers PartiallyExpanded, then Expanded. Missing anchors leave Hidden, and
                // any other ordinal throws.
                int ordinal = ((SheetValue) sheetSpec.sheetState.currentValueState.getValue()).ordinal();
                // Keep the current value if it still has an anchor, else fall back.
                if (ordinal != 0) {
                    SheetValue candidate;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new IllegalStateError(0);
                        }
                        candidate = SheetValue.PartiallyExpanded;
                        if (!map.containsKey(candidate)) {
                            candidate = SheetValue.Expanded;
                            if (map.containsKey(candidate)) {
                                target = candidate;
                            }
                        } else {
                            target = candidate;
                        }
                    } else {
                        candidate = SheetValue.Expanded;
                        if (map.containsKey(candidate)) {
                            target = candidate;
                        }
                    }
                }
                return new Pair(draggableAnchors, target);
            // Starts the scroll in the node's coroutine scope and returns true at once, before the
            // scroll has run.
            case 18:
                ScrollableNode scrollableNode = (ScrollableNode) this.captured;
                float floatValue = ((Number) arg1).floatValue();
                float floatValue2 = ((Number) arg2).floatValue();
                CoroutineLauncher.launch(scrollableNode.getCoroutineScope(), null, new ScrollByTask(scrollableNode, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            // arg2 is the value being forgotten, and the int in arg1 is ignored. The three type
            // checks are separate ifs, so a value of several of these kinds gets every matching
            // treatment.
            case 22:
                RememberEventDispatcher rememberDispatcher = (RememberEventDispatcher) this.captured;
                ((Number) arg1).intValue();
                Object value = arg2;
                if (value instanceof NodeLifecycle) {
                    NodeLifecycle lifecycle = (NodeLifecycle) value;
                    ArraySet arraySet = rememberDispatcher.releasingSet;
                    // The releasing set is created on first use and then kept on the dispatcher
                    // for later calls.
                    if (arraySet == null) {
                        arraySet = SetFactories.empty;
                        arraySet = new ArraySet();
                        rememberDispatcher.releasingSet = arraySet;
                    }
                    // The lifecycle goes into both the set and the ordered releaseList.
                    arraySet.plusAssign(lifecycle);
                    rememberDispatcher.releaseList.add(lifecycle);
                }
                if (value instanceof RememberObserverHolder) {
                    rememberDispatcher.forget((RememberObserverHolder) value);
                }
                if (value instanceof ReleasableScope) {
                    ((ReleasableScope) value).release();
                }
                return unit;
            case 23:
                Composer composer11 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                boolean shouldRun = true;
                // shouldExecute gets the low flag bit and whether the low two bits are something
                // other than 2. When it reports false, the group is skipped.
                if ((intValue2 & 3) == 2) {
                    shouldRun = false;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer11;
                if (composerImpl4.shouldExecute(intValue2 & 1, shouldRun)) {
                    Object marker4 = Composables.defaultMarker;
                    throw null;
                }
                composerImpl4.skipToGroupEnd();
                return unit;
            // All reads and writes of the observed set and the pending channels happen while
            // holding the registry's lock.
            case 24:
                StateObserverRegistry observerRegistry = (StateObserverRegistry) this.captured;
                Set set = (Set) arg1;
                Snapshot snapshot2 = (Snapshot) arg2;
                synchronized (observerRegistry.lock) {
                    ScatterSet observed = observerRegistry.observed;
                    ChangeLambda changeLambda = new ChangeLambda(set, 5, observerRegistry);
                    FunctionChecks.checkArity(1, changeLambda);
                    Object[] observedElements = observed.elements;
                    long[] observedMetadata = observed.metadata;
                    // Metadata holds one long per group of eight slots. With a metadata array of
                    // length 3, lastGroup is 1, so groups 0 and 1 are visited.
                    int lastGroup = observedMetadata.length - 2;
                    // Scan each metadata group and visit the occupied slots.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = observedMetadata[group];
                            // Groups that fail this mask test are skipped whole. Inside a group, a
                            // byte below 128 marks a filled slot, and bytes are read from the low
                            // end up by shifting 8 bits each step.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. That is because ~(group - lastGroup) >>> 31 is
                                // 0 while group is smaller and 1 when they are equal, and the loop
                                // ends after that shorter group.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // The element index is group * 8 + slot, so slot 3 of
                                        // group 2 is element 19.
                                        changeLambda.invoke(observedElements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // After the observers run, every pending channel is signalled, and the pending
                    // set is then emptied inside the same lock.
                    ArraySet pendingSet = observerRegistry.pending;
                    Object[] pendingElements = pendingSet.elements;
                    long[] pendingMetadata = pendingSet.metadata;
                    int lastPendingGroup = pendingMetadata.length - 2;
                    if (lastPendingGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = pendingMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastPendingGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((SignalChannel) pendingElements[(group << 3) + slot]).signal(unit);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPendingGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    observerRegistry.pending.clear();
                }
                return unit;
            case 25:
                RecomposeLoop recomposeLoop = (RecomposeLoop) this.captured;
                Set changedSet = (Set) arg1;
                Snapshot snapshot3 = (Snapshot) arg2;
                Object continuation = null;
                synchronized (recomposeLoop.lock) {
                    // Changes are recorded only when the loop state compares at or above Idle.
                    // Otherwise the set is dropped and nothing is resumed.
                    if (((LoopState) recomposeLoop.state.getValue()).compareTo(LoopState.Idle) >= 0) {
                        ArraySet invalidations = recomposeLoop.invalidations;
                        // A ScatterSetWrapper is scanned through its backing metadata directly,
                        // and any other Set is iterated normally with the same filter.
                        if (changedSet instanceof ScatterSetWrapper) {
                            ArraySet wrapped = ((ScatterSetWrapper) changedSet).set;
                            Object[] elements = wrapped.elements;
                            long[] metadata = wrapped.metadata;
                            int lastGroup = metadata.length - 2;
                            // Scan each metadata group and visit the occupied slots.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object entry = elements[(group << 3) + slot];
                                                // An entry that is a StateRecordHolder counts only
                                                // if isObserved(1) is true. Every other entry is
                                                // always added.
                                                if (!(entry instanceof StateRecordHolder) || ((StateRecordHolder) entry).isObserved(1)) {
                                                    invalidations.add(entry);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object next : changedSet) {
                                if (next instanceof StateRecordHolder && !((StateRecordHolder) next).isObserved(1)) {
                                    continue;
                                }
                                invalidations.add(next);
                            }
                        }
                        // The continuation is taken inside the lock but resumed after the lock is
                        // released, so resumed code never runs while holding recomposeLoop.lock.
                        continuation = recomposeLoop.nextContinuation();
                    }
                }
                if (continuation != null) {
                    ((Resumable) continuation).resumeWith(unit);
                }
                return unit;
            case 26:
                ReadObserver readObserver = (ReadObserver) this.captured;
                Set set2 = (Set) arg1;
                Snapshot snapshot4 = (Snapshot) arg2;
                SignalChannel channel = null;
                synchronized (readObserver.lock) {
                    ArraySet readSet = readObserver.readSet;
                    // With no readSet, reads is checked for any overlap with the changed set.
                    // Otherwise the readSet is scanned element by element.
                    if (readSet == null) {
                        if (CollectionsKt.containsAny((Iterable) set2, readObserver.reads)) {
                            channel = readObserver.changes;
                        }
                    } else {
                        Object[] elements = readSet.elements;
                        long[] metadata = readSet.metadata;
                        int lastGroup = metadata.length - 2;
                        // Stop at the first read element that was changed.
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A match leaves both loops through the scan label, so at
                                        // most one channel is picked per call.
                                        if ((slots & 0xffL) < 128L && set2.contains(elements[(group << 3) + slot])) {
                                            channel = readObserver.changes;
                                            break scan;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // The signal is sent after leaving the lock, and only if some read element was in
                // the changed set.
                if (channel != null) {
                    channel.signal(unit);
                }
                return unit;
            case 27:
                Callback1 callback1 = (Callback1) this.captured;
                // Only the first argument reaches callback1; the Unit second argument is just
                // cast.
                Object arg = (Object) arg1;
                Unit ignored = (Unit) arg2;
                callback1.invoke(arg);
                return unit;
            case 28:
                VerticalAlignment verticalAlignment = (VerticalAlignment) this.captured;
                // The width comes from the high 32 bits of the packed size.
                int width = (int) (((IntSize) arg1).packedValue >> 32);
                LayoutDirection layoutDirection = (LayoutDirection) arg2;
                // align gets 0 and the width, and its result becomes the high half of the
                // IntOffset with the low half fixed at 0. For example, a result of 40 packs to 40
                // << 32.
                return new IntOffset(((long) verticalAlignment.align(0, width, layoutDirection) << 32) | (0 & 4294967295L));
            // Every caseId without its own case, such as 2 or 14, lands here. Both RectF arguments
            // are converted before being handed to resolve.
            default:
                RangeResolver rangeResolver = (RangeResolver) this.captured;
                RectF rect = (RectF) arg1;
                RectF rect2 = (RectF) arg2;
                return rangeResolver.resolve(RectConverters.toComposeRect(rect), RectConverters.toComposeRect(rect2));
        }
    }
}

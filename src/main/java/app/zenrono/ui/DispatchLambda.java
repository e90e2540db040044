package app.zenrono.ui;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.net.Uri;
import android.view.textclassifier.TextClassification;


import o5.AuditComposables;
import channels.SignalChannel;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.coroutines.CoroutineContext.Element;

import kotlinx.coroutines.ChildHandle;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job.Key;
import kotlin.coroutines.Continuation;
import io.ktor.client.engine.UtilsKt;
import kotlinx.datetime.internal.format.SignedFormatStructure;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.ChangeLambda;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import app.zenrono.compose.PrivateAccess;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import app.zenrono.compose.SelectionHandles;
import internal.FunctionChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.material3.SheetState;
import io.ktor.http.Headers;
import androidx.navigation.NavController;
import app.onboarding.OnboardingScreens;
import app.onboarding.OnboardingViewModel;
import io.ktor.util.StringValuesBuilder;
import io.ktor.client.plugins.HttpRetryDelayContext;
import runtime.ReadObserver;
import app.zenrono.compose.RuntimeInternals;
import runtime.StateObserverRegistry;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import io.ktor.client.statement.HttpResponse;
import kotlin.text.StringsKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.ui.text.TextInclusionStrategy;
import kotlinx.datetime.internal.format.FieldSign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.selection.SelectionManager;

public final class DispatchLambda implements Function2 {
    public final int caseId;
    public final Object captured;

    /**
     * The first argument picks which branch invoke runs, and captured must have the type that
     * branch casts it to, or invoke throws ClassCastException.
     */
    public DispatchLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * The leading int is ignored, so this builds the same object as the two-argument constructor.
     */
    public DispatchLambda(int unused, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        Long l = null;
        switch (i) {
            case 0:
                // The Composer branches read arg2 as an int but never use it; each passes a fixed
                // changed-flags value instead.
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.captured;
                Composer composer = (Composer) arg1;
                ((Number) arg2).intValue();
                CoreTextFieldKt.TextFieldCursorHandle(selectionManager, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                TextDragObserver dragObserver = (TextDragObserver) this.captured;
                PointerInputChange insets = (PointerInputChange) arg1;
                Offset offset = (Offset) arg2;
                // Only the drag offset is forwarded; the TaskConfig argument is not used here.
                SelectionHandles.dragObserverOnDrag(dragObserver, offset.getPackedValue());
                return unit;
            case 2:
                NavController navigator = (NavController) this.captured;
                String memberId = (String) arg1;
                String memberName = (String) arg2;
                Intrinsics.checkNotNullParameter(memberId, "memberId");
                Intrinsics.checkNotNullParameter(memberName, "memberName");
                // Both values go through Uri.encode so a '&' or '=' in an id or name cannot split
                // the query; a name of "A&B" becomes "A%26B".
                navigator.navigate(("messages?to=" + Uri.encode(memberId)) + "&name=" + Uri.encode(memberName));
                return unit;
            case 3:
                StringValuesBuilder valuesBuilder = (StringValuesBuilder) this.captured;
                String name = (String) arg1;
                List values = (List) arg2;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(values, "values");
                // The whole list goes to the builder under the one name in a single call.
                valuesBuilder.appendAll(name, values);
                return unit;
            case 4:
                TextContextMenuItem menuItem = (TextContextMenuItem) this.captured;
                Composer composer2 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // startReplaceGroup and end(false) must stay paired, or the composer's group
                // nesting is left unbalanced.
                composerImpl.startReplaceGroup(666084174);
                boolean marker = ComposerKt.isTraceInProgress();
                String str = menuItem.getLabel();
                composerImpl.endReplaceGroup();
                return str;
            case 5:
                TextClassification textClassification = (TextClassification) this.captured;
                Composer composer3 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                composerImpl2.startReplaceGroup(950061013);
                boolean marker2 = ComposerKt.isTraceInProgress();
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(textClassification.getLabel());
                composerImpl2.endReplaceGroup();
                return label;
            case 6:
                RemoteAction remoteAction = (RemoteAction) this.captured;
                Composer composer4 = (Composer) arg1;
                ((Number) arg2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                composerImpl3.startReplaceGroup(-1376593684);
                boolean marker3 = ComposerKt.isTraceInProgress();
                String title = remoteAction.getTitle().toString();
                composerImpl3.endReplaceGroup();
                return title;
            case 7:
                Function2 callback2 = (Function2) this.captured;
                SaverScope saveableScope = (SaverScope) arg1;
                // The wrapped saver runs first; every non-null item it returns must then pass the
                // registry check.
                List list = (List) callback2.invoke(saveableScope, arg2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        // With no registry, the check is skipped and every item is accepted; null
                        // items are never checked.
                        if (!saveableScope.canBeSaved(item)) {
                            // The first item that cannot be saved aborts the whole save, and the
                            // message reports its index.
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty result returns null, so nothing is stored; a non-empty one is copied
                // into a new ArrayList.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            case 8:
                SafeCollector collector = (SafeCollector) this.captured;
                int intValue = ((Number) arg1).intValue();
                Element element = (Element) arg2;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                // This folds over the emitting context and counts the elements that match the
                // collector's own context.
                Element existing = collector.collectContext.get(key);
                if (key != kotlinx.coroutines.Job.Key) {
                    // A mismatch forces MIN_VALUE, so later +1 steps leave the total negative and
                    // it can never equal a real count.
                    intValue = existing == element ? intValue + 1 : Integer.MIN_VALUE;
                } else {
                    Job job = (Job) existing;
                    Job job2 = (Job) element;
                    Job emitter = null;
                    // Walk up through scope coroutines to the job that really emits.
                    while (job2 != null) {
                        if (job2 == job || !(job2 instanceof ScopeCoroutine)) {
                            emitter = job2;
                            break;
                        }
                        ChildHandle handle = ((ScopeCoroutine) job2).getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            job2 = handle.getParent();
                            continue;
                        }
                        job2 = null;
                    }
                    // The job found by the walk must be the collector's own job, or the same null;
                    // anything else means another coroutine is emitting.
                    if (emitter != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job is counted only when the collector's context has one.
                    if (job != null) {
                        intValue++;
                    }
                }
                return Integer.valueOf(intValue);
            case 9:
                SnapshotStateObserver observerList = (SnapshotStateObserver) this.captured;
                Set granularities = (Set) arg1;
                Snapshot snapshot = (Snapshot) arg2;
                AtomicReference atomicReference = (AtomicReference) PrivateAccess.get(observerList, SnapshotStateObserver.class, "pendingChanges");
                while (true) {
                    Object pending = atomicReference.get();
                    Collection pair;
                    // Pending changes grow by shape: null becomes the set itself, one set becomes
                    // a list of two, and a list gets the new set appended.
                    if (pending == null) {
                        pair = (Collection) granularities;
                    } else if (pending instanceof Set) {
                        pair = kotlin.collections.CollectionsKt.listOf(new Set[]{(Set) pending, granularities});
                    } else if (pending instanceof List) {
                        pair = CollectionsKt.plus((Collection) pending, kotlin.collections.CollectionsKt.listOf(granularities));
                    } else {
                        // Any other pending value breaks this shape rule, so it is reported and
                        // the call throws.
                        ComposerKt.composeRuntimeError("Unexpected notification");
                        throw new NoWhenBranchMatchedException();
                    }
                    // Retry only while nobody else changed the pending value.
                    do {
                        if (atomicReference.compareAndSet(pending, pair)) {
                            // The scheduler is called only when drainChanges reports there is
                            // something to deliver.
                            if ((Boolean) PrivateAccess.call(observerList, SnapshotStateObserver.class, "drainChanges", new Class<?>[0])) {
                                ((Function1) PrivateAccess.get(observerList, SnapshotStateObserver.class, "onChangedExecutor")).invoke((Function0) () -> PrivateAccess.call(null, SnapshotStateObserver.class, "sendNotifications$lambda$0", new Class<?>[]{SnapshotStateObserver.class}, observerList));
                            }
                            return unit;
                        }
                    } while (atomicReference.get() == pending);
                }
            case 10:
                Function2 headerWriter = (Function2) this.captured;
                String key2 = (String) arg1;
                Iterable values2 = (List) arg2;
                Intrinsics.checkNotNullParameter(key2, "key");
                Intrinsics.checkNotNullParameter(values2, "values");
                // Content-Length and Content-Type are never written from this map.
                if (!"Content-Length".equals(key2) && !"Content-Type".equals(key2)) {
                    // Multi-value headers are written once per value. Any other header is written
                    // once, with its values joined.
                    if (((java.util.Set) PrivateAccess.get(null, UtilsKt.class, "DATE_HEADERS")).contains(key2)) {
                        Iterator it = values2.iterator();
                        while (it.hasNext()) {
                            headerWriter.invoke(key2, (String) it.next());
                        }
                    } else {
                        // Cookie values are joined with "; " and others with ","; for ["a","b"]
                        // that gives "a; b" or "a,b".
                        headerWriter.invoke(key2, kotlin.collections.CollectionsKt.joinToString(values2, "Cookie".equals(key2) ? "; " : ",", "", "", -1, "...", null));
                    }
                }
                return unit;
            case 11:
                LongRef longRef = (LongRef) this.captured;
                PointerInputChange insets2 = (PointerInputChange) arg1;
                Offset offset2 = (Offset) arg2;
                // The change is consumed before its position is stored, so the latest offset is
                // always kept.
                insets2.consume();
                longRef.element = offset2.getPackedValue();
                return unit;
            case 12:
                FunctionDispatcher delayFunction = (FunctionDispatcher) this.captured;
                HttpRetryDelayContext retryEvent = (HttpRetryDelayContext) arg1;
                int attempt = ((Number) arg2).intValue();
                Long l2 = 0L;
                Intrinsics.checkNotNullParameter(retryEvent, "<this>");
                HttpResponse response = retryEvent.getResponse();
                if (response != null) {
                    Headers headers = response.getHeaders();
                    if (headers != null) {
                        String retryAfter = headers.get("Retry-After");
                        if (retryAfter != null) {
                            Long seconds = StringsKt.toLongOrNull(retryAfter);
                            if (seconds != null) {
                                // Retry-After is read as whole seconds and turned into
                                // milliseconds; "2" gives 2000.
                                l = Long.valueOf(seconds.longValue() * 1000);
                                l2 = l;
                            }
                        }
                    }
                }
                // The larger of the computed delay and the header wins; with 500 and "2" the
                // result is 2000. An absent or unparsed header counts as 0.
                long max = Math.max(((Number) delayFunction.invoke(retryEvent, Integer.valueOf(attempt))).longValue(), l2 != null ? l2.longValue() : 0L);
                return Long.valueOf(max);
            case 13:
                AbstractComposeView content = (AbstractComposeView) this.captured;
                Composer composer5 = (Composer) arg1;
                ((Number) arg2).intValue();
                content.Content(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 14:
                Boolean bool = (Boolean) this.captured;
                Composer composer6 = (Composer) arg1;
                ((Number) arg2).intValue();
                AuditComposables.VerifiedStatus(bool, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 15:
                SignedFormatStructure flagGroup = (SignedFormatStructure) this.captured;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                // Each listener's entry for arg1 becomes booleanValue XOR its current value: true
                // flips it and false leaves it as is.
                for (FieldSign listener : (Set<FieldSign>) flagGroup.fieldSigns) {
                    boolean isSet = Intrinsics.areEqual(listener.state.values.get(arg1), Boolean.TRUE);
                    listener.state.put(arg1, booleanValue != isSet);
                }
                return unit;
            case 16:
                AbstractComposeView composableSlot = (AbstractComposeView) this.captured;
                Composer composer7 = (Composer) arg1;
                ((Number) arg2).intValue();
                composableSlot.Content(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 17:
                SheetState sheetSpec = (SheetState) this.captured;
                IntSize layoutSize = (IntSize) arg1;
                float maxHeight = UiValues.boxedConstraintsMaxHeight((Constraints) arg2);
                Map map = new LinkedHashMap<>();
                SheetValue target = SheetValue.Hidden;
                // Hidden is always an anchor, placed at the full available height.
                map.put(target, maxHeight);
                // The low 32 bits of the packed size are the sheet height. A partial anchor at
                // half height exists only for a sheet taller than that half, and only when it is
                // not skipped.
                if ((int) (layoutSize.getPackedValue() & 0xffffffffL) > maxHeight / 2 && !((Boolean) PrivateAccess.get(sheetSpec, SheetState.class, "skipPartiallyExpanded"))) {
                    map.put(SheetValue.PartiallyExpanded, maxHeight / 2.0F);
                }
                int sheetHeight = (int) (layoutSize.getPackedValue() & 0xffffffffL);
                if (sheetHeight != 0) {
                    // Expanded sits at maxHeight minus the sheet height, floored at 0. With
                    // maxHeight 1000 and a sheet of 800, the anchors are Hidden 1000,
                    // PartiallyExpanded 500 and Expanded 200.
                    map.put(SheetValue.Expanded, Math.max(0.0F, maxHeight - sheetHeight));
                }
                Object draggableAnchors = PrivateAccess.construct("androidx.compose.material3.internal.MapDraggableAnchors", new Class<?>[]{Map.class}, map);
                int ordinal = ((SheetValue) sheetSpec.getAnchoredDraggableState$material3().getCurrentValue()).ordinal();
                // Keep the current value if it still has an anchor, else fall back.
                if (ordinal != 0) {
                    SheetValue candidate;
                    // Ordinal 1 falls back from Expanded to Hidden. Ordinal 2 tries
                    // PartiallyExpanded, then Expanded, then Hidden. Any other non-zero ordinal
                    // throws.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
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
            case 18:
                ScrollableNode scrollableNode = (ScrollableNode) this.captured;
                float floatValue = ((Number) arg1).floatValue();
                float floatValue2 = ((Number) arg2).floatValue();
                // The scroll is launched and true comes back at once, before the scroll has run.
                kotlinx.coroutines.BuildersKt.launch(scrollableNode.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) PrivateAccess.construct("androidx.compose.foundation.gestures.ScrollableNode$setScrollSemanticsActions$1$1", new Class<?>[]{ScrollableNode.class, float.class, float.class, Continuation.class}, scrollableNode, floatValue, floatValue2, null));
                return Boolean.TRUE;
            case 19:
                Function0 calculationFunction = (Function0) this.captured;
                Composer composer8 = (Composer) arg1;
                ((Number) arg2).intValue();
                OnboardingScreens.showWelcome(calculationFunction, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 20:
                String str3 = (String) this.captured;
                Composer composer9 = (Composer) arg1;
                ((Number) arg2).intValue();
                OnboardingScreens.showCaption(str3, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.captured;
                Composer composer10 = (Composer) arg1;
                ((Number) arg2).intValue();
                OnboardingScreens.showAuthPrompt(onboardingViewModel, composer10, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 22:
                RememberEventDispatcher rememberDispatcher = (RememberEventDispatcher) this.captured;
                ((Number) arg1).intValue();
                Object value = arg2;
                // These checks are separate, not else-if, so one value that matches several types
                // is handled by each of them.
                if (value instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback lifecycle = (ComposeNodeLifecycleCallback) value;
                    // A ComposeNodeLifecycleCallback is added to both the lazily created releasingSet and
                    // releaseList.
                    rememberDispatcher.releasing(lifecycle);
                }
                if (value instanceof RememberObserverHolder) {
                    rememberDispatcher.forgetting((RememberObserverHolder) value);
                }
                if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).release();
                }
                return unit;
            case 23:
                Composer composer11 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                boolean shouldRun = true;
                if ((intValue2 & 3) == 2) {
                    shouldRun = false;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer11;
                if (composerImpl4.shouldExecute(shouldRun, intValue2 & 1)) {
                    boolean marker4 = ComposerKt.isTraceInProgress();
                    throw null;
                }
                composerImpl4.skipToGroupEnd();
                return unit;
            case 24:
                StateObserverRegistry observerRegistry = (StateObserverRegistry) this.captured;
                Set set = (Set) arg1;
                Snapshot snapshot2 = (Snapshot) arg2;
                // The observed visit, the channel signals and the clearing of pending all run
                // under one lock, so nothing can join pending between a signal and the clear.
                synchronized (observerRegistry.lock) {
                    ScatterSet observed = observerRegistry.observed;
                    ChangeLambda changeLambda = new ChangeLambda(set, 5, observerRegistry);
                    FunctionChecks.checkArity(1, changeLambda);
                    Object[] observedElements = observed.elements;
                    long[] observedMetadata = observed.metadata;
                    int lastGroup = observedMetadata.length - 2;
                    // Scan each metadata group and visit the occupied slots.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = observedMetadata[group];
                            // The negative literal has the same bits as 0x8080808080808080. A
                            // group is skipped only when every byte has its high bit set and its
                            // low bit clear.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // A group before the last one yields 8 slots and the last group
                                // yields 7. With lastGroup 2, groups 0 and 1 scan 8 slots and
                                // group 2 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a metadata byte below 128, with its high bit clear,
                                    // counts as a filled slot; its element sits at group * 8 +
                                    // slot, so group 2, slot 3 is element 19.
                                    if ((slots & 0xffL) < 128L) {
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
                    MutableScatterSet pendingSet = observerRegistry.pending;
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
                Recomposer recomposeLoop = (Recomposer) this.captured;
                Set changedSet = (Set) arg1;
                Snapshot snapshot3 = (Snapshot) arg2;
                Object continuation = null;
                synchronized (PrivateAccess.get(recomposeLoop, Recomposer.class, "stateLock")) {
                    // Changes are recorded only while the loop state compares at or above Idle;
                    // otherwise they are dropped and nothing is resumed.
                    if (((Recomposer.State) ((kotlinx.coroutines.flow.MutableStateFlow) PrivateAccess.get(recomposeLoop, Recomposer.class, "_state")).getValue()).compareTo(Recomposer.State.Idle) >= 0) {
                        MutableScatterSet invalidations = (MutableScatterSet) PrivateAccess.get(recomposeLoop, Recomposer.class, "snapshotInvalidations");
                        // A ScatterSetWrapper is scanned straight through its backing arrays; any
                        // other set uses its iterator. Both paths apply the same filter.
                        if (changedSet instanceof ScatterSetWrapper) {
                            ScatterSet wrapped = ((ScatterSetWrapper) changedSet).getSet$runtime();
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
                                                // A state holder is queued only if isObserved(1)
                                                // says so; values of other types are always queued.
                                                if (!(entry instanceof StateObjectImpl) || RuntimeInternals.isStateReadIn(entry, 1)) {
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
                                if (next instanceof StateObjectImpl && !RuntimeInternals.isStateReadIn(next, 1)) {
                                    continue;
                                }
                                invalidations.add(next);
                            }
                        }
                        continuation = PrivateAccess.call(recomposeLoop, Recomposer.class, "deriveStateLocked", new Class<?>[0]);
                    }
                }
                // The continuation is resumed after the lock is released, so the resumed work
                // never runs while holding it.
                if (continuation != null) {
                    ((Continuation) continuation).resumeWith(unit);
                }
                return unit;
            case 26:
                ReadObserver readObserver = (ReadObserver) this.captured;
                Set set2 = (Set) arg1;
                Snapshot snapshot4 = (Snapshot) arg2;
                SignalChannel channel = null;
                synchronized (readObserver.lock) {
                    MutableScatterSet readSet = readObserver.readSet;
                    if (readSet == null) {
                        // Without a readSet, the reads collection is checked instead.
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
                if (channel != null) {
                    // The channel is signalled at most once per call, and only after the lock is
                    // released.
                    channel.signal(unit);
                }
                return unit;
            case 27:
                Function1 callback1 = (Function1) this.captured;
                Object arg = (Object) arg1;
                Unit ignored = (Unit) arg2;
                // The Unit second argument is ignored, so this adapts a one-argument callback to
                // two arguments.
                callback1.invoke(arg);
                return unit;
            case 28:
                Alignment.Horizontal verticalAlignment = (Alignment.Horizontal) this.captured;
                int width = (int) (((IntSize) arg1).getPackedValue() >> 32);
                LayoutDirection layoutDirection = (LayoutDirection) arg2;
                // x comes from aligning inside the width, held in the high 32 bits of the size; y
                // is always 0.
                return UiValues.intOffsetOf(((long) verticalAlignment.align(0, width, layoutDirection) << 32) | (0 & 4294967295L));
            default:
                TextInclusionStrategy rangeResolver = (TextInclusionStrategy) this.captured;
                RectF rect = (RectF) arg1;
                RectF rect2 = (RectF) arg2;
                // Both Android RectF values are converted before the resolver sees them.
                return rangeResolver.isIncluded(RectHelper_androidKt.toComposeRect(rect), RectHelper_androidKt.toComposeRect(rect2));
        }
    }
}

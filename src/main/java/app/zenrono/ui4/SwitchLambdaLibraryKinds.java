/*
 * A single Function1 implementation serves many unrelated one-argument callbacks. The kind chosen
 * at construction selects one case of invoke, and first and second hold the values that case
 * captured, cast back when it runs. The cases cover scroll and drag deltas, slider value hand-off,
 * listener and element bookkeeping, session shutdown, forward or reversed placement, view binding,
 * effect disposal, saveable registries, a graphics layer offset, and font resolution. The font
 * case is the largest: it picks the closest face from a collection by style and weight, loads it
 * through a cache guarded by a shared lock, and falls back to platform system typefaces for other
 * sources. A kind with no case throws IllegalStateException.
 */
package app.zenrono.ui4;

import android.graphics.Typeface;
import android.view.View;

import activity.LaunchResult;
import app.zenrono.data.onboarding.GeoInfo;
import app.zenrono.data.onboarding.OnboardingOptionsKt;
import app.zenrono.blockcontrol.BlockControlViewModel;
import collection.ArraySet;
import collection.LruMap;
import collection.MapStore;
import common.FontLoader;
import app.compare.CompareItemContent;
import composables.ArticleCard;
import context.ContextHolder;
import app.zenrono.ui2.Cancellable;
import app.zenrono.ui2.CoroutineLauncher;
import app.zenrono.ui2.CoroutineStart;
import dispatch.Dispatcher;
import effects.KeyLambda;
import effects.Lifecycle;
import app.zenrono.ui.SuspendTaskContinuation;
import elements.Element;
import flow.SharedState;
import ui.font.CacheKey;
import ui.font.CacheValue;
import ui.font.FontCache;
import ui.font.FontCollection;
import ui.font.FontEntry;
import ui.font.FontFailure;
import ui.font.FontFamilyResolver;
import font.FontItem;
import ui.font.FontKeys;
import ui.font.FontLoadState;
import ui.font.FontLoaded;
import ui.font.FontRequest;
import ui.font.FontResult;
import ui.font.FontResult2;
import ui.font.FontSource;
import ui.font.FontWeight;
import ui.font.SystemFont;
import foundation.Controller;
import foundation.ViewBinder;
import geometry.PackedOffset;
import graphics.LayerScope;
import handles.Disposable;
import handles.Handle;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.Measurer;
import layout.Placer;
import lazy.ListContentScope;
import loaders.Typeface2;
import builtins.loading.PlatformAdapter;
import app.messages.ListItemGetter;
import nestedscroll.ScrollSource;
import app.onboarding.OnboardingViewModel;
import registry.Effect;
import registry.PendingJob;
import registry.Registry;
import resources.ResourceLoader;
import app.dns.rules.ValueMapper;
import app.zenrono.derived.AnimatedState;
import app.zenrono.derived.Channel;
import app.zenrono.derived.FlagState;
import app.zenrono.derived.Listener;
import runtime.RunState;
import app.zenrono.derived.ScopeOwner;
import app.zenrono.derived.Scroll;
import app.zenrono.derived.Session;
import app.zenrono.derived.Sizing;
import saveable.Lookup;
import saveable.Provider;
import app.zenrono.internal.MultiTypeHolder;
import state.ScrollPosition;
import state.ScrollUpdates;
import app.zenrono.internal.StateRef;
import app.zenrono.ui3.TaxAppSupport;
import app.support.Onboarding;
import app.support.SupportScreenContent;
import app.support.SupportTicketScreen;
import typefaces.InstallOp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SwitchLambdaLibraryKinds implements Function1 {
    /**
     * kind selects the case in invoke. The expected types of first and second depend on kind and
     * are checked only by the casts at the start of each case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is first, kind, second, which differs from the field order, so callers
     * pass the kind in the middle.
     */
    public SwitchLambdaLibraryKinds(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // f is the multiplier used as the drag sign when the event is not reversed.
        float f = 1.0f;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StateRef stateRef = (StateRef) this.first;
                ScrollableState scrollableState = (ScrollableState) this.second;
                // Scaling by 1.0f leaves the event position as it is. The orientation then chooses
                // which 32-bit half becomes the scalar delta; for example, a vertical drag with y
                // = 12.5 yields a delta of 12.5.
                long scaled = PackedOffset.scale(1.0f, ((DragEvent2) obj).position);
                Orientation orientation = scrollableState.orientation;
                DefaultScrollScope defaultScope = ScrollDefaults.scope;
                // the packed offset keeps x in the high and y in the low 32 bits
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? 0xffffffffL & scaled
                        : scaled >> 32));
                ScrollPosition position = stateRef.position;
                // The delta goes through position.consume first. The offset is then updated with
                // whatever consume returns, not with the raw drag amount.
                ScrollUpdates.apply(position.offset, position.consume(delta));
                return unit;
            case 1:
                DraggableNode draggableNode = (DraggableNode) this.first;
                DraggableState draggableState = (DraggableState) this.second;
                DragEvent2 dragEvent = (DragEvent2) obj;
                // A reversed event flips the sign of the whole delta, so a reversed drag of 10
                // becomes −10.
                float sign = dragEvent.reversed ? -1.0f : f;
                long dragPosition = dragEvent.position;
                // The flag passed to PackedOffset.copy is 1 for a horizontal state and 2
                // otherwise. The copied position is then scaled by the sign.
                long dragDelta = PackedOffset.scale(sign, draggableState.orientation == Orientation.Horizontal
                        ? PackedOffset.copy(dragPosition, 0.0f, 1) : PackedOffset.copy(dragPosition, 0.0f, 2));
                ScrollSource.Companion.getClass();
                draggableNode.dispatch(1, dragDelta);
                return unit;
            case 2:
                SliderState sliderState = (SliderState) this.first;
                Function1 callback1 = (Function1) this.second;
                ((Long) obj).longValue();
                float f2 = sliderState.value;
                // The value is cleared before the callback runs. Each stored amount is therefore
                // passed on once, and anything the callback stores into the state afterwards is
                // kept for the next call.
                sliderState.value = 0.0f;
                callback1.invoke(Float.valueOf(f2));
                return unit;
            case 4:
                ScopeOwner scopeOwner = (ScopeOwner) this.first;
                Element element = (Element) this.second;
                // Each call adds a new Listener that pairs the argument with the captured element.
                scopeOwner.listeners.add(new Listener(obj, element));
                return unit;
            case 5:
                Set set = (Set) this.first;
                ScopeOwner scopeOwner2 = (ScopeOwner) this.second;
                // Only keys in the captured set are looked up. For such a key, the store may hold
                // nothing, one Element or an ArraySet of elements, and every element found is
                // added to the owner's elements set.
                if (set.contains(obj)) {
                    MapStore mapStore = scopeOwner2.store;
                    ArraySet arraySet = scopeOwner2.elements;
                    Object obj2 = mapStore.get(obj);
                    if (obj2 != null) {
                        if (obj2 instanceof ArraySet) {
                            ArraySet arraySet2 = (ArraySet) obj2;
                            Object[] objArr = arraySet2.elements;
                            long[] jArr = arraySet2.metadata;
                            // The walk covers metadata words 0 through length. When the array has
                            // fewer than two words, length is negative and nothing is read.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                // walk the occupied slots, eight metadata bytes per group
                                while (true) {
                                    long j3 = jArr[i];
                                    // A word whose masked value equals the constant is skipped
                                    // without examining its bytes. Otherwise each of its bytes is
                                    // checked in turn.
                                    if ((((~j3) << 7) & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                        // i2 is 8 for every group except the last, where ~(i -
                                        // length) is −1 and its top bit turns i2 into 7. Example:
                                        // with length 3, the groups at i = 0, 1 and 2 read 8 slots
                                        // each and i = 3 reads 7.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A slot whose low metadata byte is below 128
                                            // contributes the element at index i * 8 + i3. The
                                            // shift by 8 then moves on to the next slot's byte.
                                            if ((255 & j3) < 128) {
                                                arraySet.add((Element) objArr[(i << 3) + i3]);
                                            }
                                            j3 >>= 8;
                                        }
                                        // Fewer than 8 slots means the last group has just been
                                        // read, so the walk ends here.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            // A single stored value is itself the element.
                            arraySet.add((Element) obj2);
                        }
                    }
                }
                return unit;
            case 6:
                Channel channel = (Channel) this.first;
                ArraySet arraySet3 = (ArraySet) this.second;
                // The value is sent before it is recorded. Recording happens only when a set was
                // captured; with null the value is only sent.
                channel.send(obj);
                if (arraySet3 != null) {
                    arraySet3.add(obj);
                }
                return unit;
            case 7:
                Session session = (Session) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // The error and the ShutDown state are written together under the session lock, so
                // anyone holding that lock sees both or neither.
                synchronized (session.lock) {
                    // The captured throwable becomes the session error, with the argument attached
                    // as suppressed unless the argument is null or a CancellationException. With
                    // no captured throwable, the error is null whatever the argument is. Example:
                    // a captured IOException and an IllegalStateException argument yield the
                    // IOException carrying the other as suppressed.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                ExceptionsKt.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    session.error = th;
                    SharedState sharedState = session.state;
                    RunState runState = RunState.ShutDown;
                    sharedState.getClass();
                    sharedState.update(null, runState);
                }
                return unit;
            case 10:
                Controller controller = (Controller) this.first;
                Measurer measurer = (Measurer) this.second;
                Placer placer = (Placer) obj;
                // Both offsets are converted to pixels by the placer before placement. The
                // reversed flag only changes which placement routine runs.
                if (controller.reversed) {
                    Placer.placeReversed(placer, measurer, placer.toPx(controller.startOffset), placer.toPx(controller.endOffset));
                } else {
                    Placer.placeForward(placer, measurer, placer.toPx(controller.startOffset), placer.toPx(controller.endOffset));
                }
                return unit;
            case 11:
                ViewBinder viewBinder = (ViewBinder) this.first;
                View view = (View) this.second;
                // The view is bound first. The returned Lifecycle holds the same binder and view
                // with tag 7.
                viewBinder.bind(view);
                return new Lifecycle(viewBinder, 7, view);
            case 12:
                Effect effect = (Effect) this.first;
                PendingJob pendingJob = (PendingJob) this.second;
                Disposable disposable = (Disposable) obj;
                Unit unit2 = Unit.INSTANCE;
                Handle handle = effect.handle;
                // The handle is disposed before the job is cancelled. Both fields are cleared
                // after use, so a second call finds both null and does nothing.
                if (handle != null) {
                    handle.dispose();
                }
                effect.handle = null;
                Cancellable cancellable = pendingJob.job;
                if (cancellable != null) {
                    cancellable.cancel(unit2);
                }
                pendingJob.job = null;
                return unit2;
            case 13:
                Registry registry = (Registry) this.first;
                Object entry = this.second;
                // The entry is added on every call, and a Lifecycle with tag 8 holding the
                // registry and the entry is returned.
                registry.entries.add(entry);
                return new Lifecycle(registry, 8, entry);
            case 14:
                Provider provider = (Provider) this.first;
                Lookup lookup = (Lookup) this.second;
                Map map = (Map) obj;
                // Each call builds a new Registry from the captured provider and lookup and the
                // map passed in as the argument.
                return new Registry(provider, map, lookup);
            case 15: {
                // Resolution runs in two stages. A FontCollection source is matched and loaded
                // through the cache. Any other source leaves fontResult null and is handled by the
                // system-font stage further down.
                FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) this.first;
                FontRequest fontRequest = (FontRequest) this.second;
                Function1 onLoaded = (Function1) obj;
                FontCache fontCache = fontFamilyResolver.cache;
                ResourceLoader resourceLoader = fontFamilyResolver.loader;
                Typeface2 typeface2 = fontFamilyResolver.fallback;
                fontCache.getClass();
                FontSource fontSource = fontRequest.source;
                Object fontResult;
                if (!(fontSource instanceof FontCollection)) {
                    fontResult = null;
                } else {
                    List fonts = ((FontCollection) fontSource).fonts;
                    FontWeight fontWeight = fontRequest.weight;
                    int fontStyle = fontRequest.style;
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        Object candidate = fonts.get(i5);
                        FontEntry fontEntry = (FontEntry) candidate;
                        // The first pass keeps faces whose weight equals the request and whose
                        // style matches exactly. Weight equality goes through Intrinsics.areEqual,
                        // so it depends on FontWeight's equals.
                        if (Intrinsics.areEqual(fontEntry.weight, fontWeight) && fontEntry.style == fontStyle) {
                            matches.add(candidate);
                        }
                    }
                    // The weight search starts only when there is no exact match.
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int size2 = fonts.size();
                        for (int i6 = 0; i6 < size2; i6++) {
                            Object candidate = fonts.get(i6);
                            if (((FontEntry) candidate).style == fontStyle) {
                                sameStyle.add(candidate);
                            }
                        }
                        // Faces with the requested style narrow the search when any exist.
                        // Otherwise every face in the collection stays a candidate, whatever its
                        // style.
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        FontWeight.Companion.getClass();
                        // The request's position relative to Normal and Bold picks one of three
                        // searches. In each, a candidate with exactly the requested value ends the
                        // loop at once. Otherwise the closest lower value and the closest higher
                        // value are tracked separately.
                        int comparison = fontWeight.compare(FontWeight.Normal);
                        int requested = fontWeight.value;
                        if (comparison < 0) {
                            // lighter than normal: closest lighter weight first, else closest heavier
                            int size3 = fonts.size();
                            FontWeight below = null;
                            FontWeight above = null;
                            for (int i7 = 0; i7 < size3; i7++) {
                                FontWeight candidateWeight = ((FontEntry) fonts.get(i7)).weight;
                                int weightValue = candidateWeight.value;
                                if (Intrinsics.compare(weightValue, requested) < 0) {
                                    if (below == null || Intrinsics.compare(weightValue, below.value) > 0) {
                                        below = candidateWeight;
                                    }
                                } else {
                                    // Once the < test has failed, <= 0 holds only for equal
                                    // values. An exact weight therefore sets both below and above
                                    // and ends the search.
                                    if (Intrinsics.compare(weightValue, requested) <= 0) {
                                        below = candidateWeight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(weightValue, above.value) < 0) {
                                        above = candidateWeight;
                                    }
                                }
                            }
                            // Example: a request for 300 with faces at 200 and 500 gives below 200
                            // and above 500, so 200 wins. With only 500 available, below stays
                            // null and falls back to 500.
                            if (below == null) {
                                below = above;
                            }
                            // Every face with the chosen weight is kept, so several faces of that
                            // weight can all match. When fonts is empty, below stays null and
                            // matches ends up empty.
                            matches = new ArrayList<>(fonts.size());
                            int size4 = fonts.size();
                            for (int i8 = 0; i8 < size4; i8++) {
                                Object candidate = fonts.get(i8);
                                if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                    matches.add(candidate);
                                }
                            }
                        } else {
                            FontWeight bold = FontWeight.Bold;
                            if (fontWeight.compare(bold) > 0) {
                                // heavier: closest heavier weight first, else closest lighter
                                int size3 = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i7 = 0; i7 < size3; i7++) {
                                    FontWeight candidateWeight = ((FontEntry) fonts.get(i7)).weight;
                                    int weightValue = candidateWeight.value;
                                    if (Intrinsics.compare(weightValue, requested) < 0) {
                                        if (below == null || Intrinsics.compare(weightValue, below.value) > 0) {
                                            below = candidateWeight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(weightValue, requested) <= 0) {
                                            below = candidateWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(weightValue, above.value) < 0) {
                                            above = candidateWeight;
                                        }
                                    }
                                }
                                // Example: a request for 800 with faces at 700 and 900 prefers the
                                // heavier 900. 700 is used only when nothing heavier exists.
                                if (above != null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int size4 = fonts.size();
                                for (int i8 = 0; i8 < size4; i8++) {
                                    Object candidate = fonts.get(i8);
                                    if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                        matches.add(candidate);
                                    }
                                }
                            } else {
                                // in between: search up to the upper bound, then above it
                                int size3 = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i7 = 0; i7 < size3; i7++) {
                                    FontWeight candidateWeight = ((FontEntry) fonts.get(i7)).weight;
                                    // Only faces no heavier than Bold take part in this pass.
                                    // Example: a request for 500 with faces at 400, 600 and 900
                                    // gives below 400 and above 600, and 600 is chosen because a
                                    // heavier value wins whenever one exists.
                                    if (Intrinsics.compare(candidateWeight.value, bold.value) <= 0) {
                                        int weightValue = candidateWeight.value;
                                        if (Intrinsics.compare(weightValue, requested) < 0) {
                                            if (below == null || Intrinsics.compare(weightValue, below.value) > 0) {
                                                below = candidateWeight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(weightValue, requested) <= 0) {
                                                below = candidateWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(weightValue, above.value) < 0) {
                                                above = candidateWeight;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int size4 = fonts.size();
                                for (int i8 = 0; i8 < size4; i8++) {
                                    Object candidate = fonts.get(i8);
                                    if (Intrinsics.areEqual(((FontEntry) candidate).weight, below)) {
                                        matches.add(candidate);
                                    }
                                }
                                // matches is empty here only when no face weighs at most Bold, so
                                // the same search is repeated over faces at or above Bold.
                                // Example: a request for 500 with faces only at 800 and 900 picks
                                // 800, the closest heavier one.
                                if (matches.isEmpty()) {
                                    FontWeight.Companion.getClass();
                                    FontWeight bold2 = FontWeight.Bold;
                                    int size5 = fonts.size();
                                    FontWeight below2 = null;
                                    FontWeight above2 = null;
                                    for (int i9 = 0; i9 < size5; i9++) {
                                        FontWeight candidateWeight = ((FontEntry) fonts.get(i9)).weight;
                                        if (bold2 == null || Intrinsics.compare(candidateWeight.value, bold2.value) >= 0) {
                                            int weightValue = candidateWeight.value;
                                            if (Intrinsics.compare(weightValue, requested) < 0) {
                                                if (below2 == null || Intrinsics.compare(weightValue, below2.value) > 0) {
                                                    below2 = candidateWeight;
                                                }
                                            } else {
                                                if (Intrinsics.compare(weightValue, requested) <= 0) {
                                                    below2 = candidateWeight;
                                                    above2 = below2;
                                                    break;
                                                }
                                                if (above2 == null || Intrinsics.compare(weightValue, above2.value) < 0) {
                                                    above2 = candidateWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (above2 != null) {
                                        below2 = above2;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int size6 = fonts.size();
                                    for (int i10 = 0; i10 < size6; i10++) {
                                        Object candidate = fonts.get(i10);
                                        if (Intrinsics.areEqual(((FontEntry) candidate).weight, below2)) {
                                            matches.add(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ContextHolder contextHolder = fontCache.holder;
                    Pair fontPair;
                    if (matches.size() > 0) {
                        FontItem font = (FontItem) matches.get(0);
                        ((FontEntry) font).getClass();
                        FontKeys.Companion.getClass();
                        // Cache access is split into two critical sections on the same lock: the
                        // lookup, then the store after loading. The load itself runs outside the
                        // lock.
                        PlatformAdapter lock = (PlatformAdapter) contextHolder.lock;
                        Object loaded;
                        cached: {
                            synchronized (lock) {
                                resourceLoader.getClass();
                                CacheKey cacheKey = new CacheKey(font);
                                // The memory cache is checked before the second store. A hit in
                                // either ends the lookup even when the cached value is null, so a
                                // face that earlier produced null is not loaded again.
                                CacheValue cacheValue = (CacheValue) ((LruMap) contextHolder.memoryCache).get(cacheKey);
                                if (cacheValue == null) {
                                    cacheValue = (CacheValue) ((MapStore) contextHolder.store).get(cacheKey);
                                }
                                if (cacheValue != null) {
                                    loaded = cacheValue.value;
                                    break cached;
                                }
                            }
                            // The lock is not held while loading, so two callers that miss at the
                            // same moment may both load the same face before either stores it.
                            try {
                                loaded = resourceLoader.load(font);
                            } catch (Exception unused) {
                                loaded = typeface2.invoke(fontRequest);
                            }
                            contextHolder.getClass();
                            resourceLoader.getClass();
                            CacheKey cacheKey2 = new CacheKey(font);
                            synchronized ((PlatformAdapter) contextHolder.lock) {
                                // A null result goes into the second store and a non-null one into
                                // the memory cache, so null outcomes are remembered as well.
                                if (loaded == null) {
                                    ((MapStore) contextHolder.store).put(cacheKey2, new CacheValue(null));
                                } else {
                                    ((LruMap) contextHolder.memoryCache).put(cacheKey2, new CacheValue(loaded));
                                }
                            }
                        }
                        // A null from the cache or the loader falls back to the request's fallback
                        // typeface. FontLoader.resolve then applies the requested options, weight
                        // and style.
                        Object resolvedTypeface = loaded == null ? typeface2.invoke(fontRequest) : loaded;
                        Object resolved = FontLoader.resolve(fontRequest.options, resolvedTypeface, font, fontRequest.weight, fontRequest.style);
                        fontPair = new Pair(null, resolved);
                    } else {
                        // With no candidate face at all, the fallback typeface is used directly,
                        // skipping both the cache and FontLoader.resolve.
                        Object fallbackTypeface = typeface2.invoke(fontRequest);
                        fontPair = new Pair(null, fallbackTypeface);
                    }
                    List pending = (List) fontPair.getFirst();
                    Object fontValue = fontPair.getSecond();
                    if (pending == null) {
                        fontResult = new FontResult(fontValue, true);
                    } else {
                        ContextHolder holder = fontCache.holder;
                        FontLoadState fontLoadState = new FontLoadState(pending, fontValue, fontRequest, holder, onLoaded, resourceLoader);
                        Dispatcher dispatcher = fontCache.dispatcher;
                        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                        CoroutineLauncher.launch(dispatcher, null, new SuspendTaskContinuation(fontLoadState, null, 22), 1);
                        fontResult = new FontLoaded(fontLoadState);
                    }
                }
                // fontResult is null here only for a source that is not a FontCollection.
                if (fontResult == null) {
                    InstallOp installOp = (InstallOp) fontFamilyResolver.installer.op;
                    FontSource source2 = fontRequest.source;
                    int style2 = fontRequest.style;
                    FontWeight weight2 = fontRequest.weight;
                    FontResult systemResult;
                    system: {
                        Typeface typeface;
                        // A null or FontFailure source asks for the default typeface, and a
                        // SystemFont goes through name selection. Any other source leaves
                        // systemResult null, which ends in the IllegalStateException below.
                        if (source2 != null && !(source2 instanceof FontFailure)) {
                            if (!(source2 instanceof SystemFont)) {
                                systemResult = null;
                                break system;
                            }
                            SystemFont systemFont = (SystemFont) source2;
                            // installOp.kind 16 creates sans-serif with the requested weight and
                            // style directly. Every other kind chooses a named family by weight
                            // bucket.
                            switch (installOp.kind) {
                                case 16:
                                    systemFont.getClass();
                                    typeface = InstallOp.createTypeface("sans-serif", weight2, style2);
                                    break;
                                default:
                                    systemFont.getClass();
                                    // The bucket is the weight divided by 100 with integer
                                    // division. 100 gives sans-serif-thin, 300 gives
                                    // sans-serif-light, 500 gives sans-serif-medium, and 900 or
                                    // 1000 give sans-serif-black. 400, 600 and 700 fall through to
                                    // plain sans-serif.
                                    int bucket = weight2.value / 100;
                                    String name;
                                    if (bucket >= 0 && bucket < 2) {
                                        name = "sans-serif-thin";
                                    } else if (2 <= bucket && bucket < 4) {
                                        name = "sans-serif-light";
                                    } else if (bucket != 4) {
                                        if (bucket == 5) {
                                            name = "sans-serif-medium";
                                        } else if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                            name = "sans-serif-black";
                                        } else {
                                            name = "sans-serif";
                                        }
                                    } else {
                                        name = "sans-serif";
                                    }
                                    // A named face is dropped when it equals the default typeface
                                    // for this weight and style, or what the creator returns for
                                    // no name. A name that produces nothing different from those
                                    // is therefore replaced by plain sans-serif.
                                    if (name.length() == 0 || Intrinsics.areEqual(typeface = InstallOp.createSystemTypeface(name, weight2, style2),
                                            Typeface.create(Typeface.DEFAULT, TaxAppSupport.combineAxisFlags(weight2, style2)))
                                            || Intrinsics.areEqual(typeface, InstallOp.createSystemTypeface(null, weight2, style2))) {
                                        typeface = null;
                                    }
                                    if (typeface == null) {
                                        typeface = InstallOp.createSystemTypeface("sans-serif", weight2, style2);
                                    }
                                    break;
                            }
                        } else {
                            // The default path passes a null name to whichever creator
                            // installOp.kind selects.
                            switch (installOp.kind) {
                                case 16:
                                    typeface = InstallOp.createTypeface(null, weight2, style2);
                                    break;
                                default:
                                    typeface = InstallOp.createSystemTypeface(null, weight2, style2);
                                    break;
                            }
                        }
                        systemResult = new FontResult(typeface, true);
                    }
                    if (systemResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    fontResult = systemResult;
                }
                return fontResult;
            }
            case 16:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.first;
                FontRequest fontRequest2 = (FontRequest) this.second;
                FontResult2 fontResult2 = (FontResult2) obj;
                // The map is updated under the primary lock. A valid result replaces any cached
                // entry for the request, and an invalid one removes it, so later lookups for that
                // request miss.
                synchronized ((PlatformAdapter) multiTypeHolder.primary) {
                    if (fontResult2.isValid()) {
                        FontResult2 previous = (FontResult2) ((LruMap) multiTypeHolder.secondary).put(fontRequest2, fontResult2);
                    } else {
                        FontResult2 previous = (FontResult2) ((LruMap) multiTypeHolder.secondary).remove(fontRequest2);
                    }
                }
                return unit;
            case 17:
                Scroll scroll = (Scroll) this.first;
                AnimatedState animatedState = (AnimatedState) this.second;
                LayerScope layerScope = (LayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // The layer moves up by half the extent, scaled by the animated value. Extent 200
                // and value 0.5 give translationY −50, and value 0 leaves the layer in place.
                layerScope.translationY(scroll.extent() * (-0.5f) * ((Number) animatedState.getValue()).floatValue());
                return unit;
        }
        // Kinds 3, 8 and 9, and any value below 0 or above 17, reach this line.
        throw new IllegalStateException("app kind " + this.kind + ": see SwitchLambda");
    }
}

package app.zenrono.ui4;

import android.graphics.Typeface;
import android.view.View;

import androidx.activity.result.ActivityResult;
import app.zenrono.data.onboarding.GeoInfo;
import app.zenrono.data.onboarding.OnboardingOptionsKt;
import app.zenrono.blockcontrol.BlockControlViewModel;
import app.compare.CompareItemContent;
import app.zenrono.ui2.Cancellable;
import kotlinx.coroutines.CoroutineStart;
import effects.KeyLambda;
import effects.Lifecycle;
import app.zenrono.ui.SuspendTaskContinuation;
import elements.Element;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontLoadingStrategy;
import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.text.platform.SynchronizedObject;
import app.zenrono.compose.UiTextFonts;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import handles.Disposable;
import handles.Handle;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import app.messages.ListItemGetter;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.DragEvent;
import app.zenrono.compose.FoundationGestures;
import app.onboarding.OnboardingViewModel;
import registry.Effect;
import registry.PendingJob;
import registry.Registry;
import app.dns.rules.ValueMapper;
import androidx.compose.runtime.ControlledComposition;
import app.zenrono.derived.Listener;
import app.zenrono.derived.ScopeOwner;
import app.zenrono.derived.Scroll;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.zenrono.compose.PrivateAccess;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import app.zenrono.internal.MultiTypeHolder;
import state.ScrollPosition;
import state.ScrollUpdates;
import app.zenrono.internal.StateRef;
import app.support.Onboarding;
import app.support.SupportScreenContent;
import app.support.SupportTicketScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.collection.LruCache;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.font.FontWeight;
import app.zenrono.compose.UiValues;
import androidx.compose.foundation.lazy.LazyListScope;
import app.zenrono.compose.FoundationLazy;
import androidx.compose.runtime.Recomposer;

/**
 * Runs one of several small bodies chosen by kind. first and second hold that body's captured
 * values, so their runtime types must match what the chosen case casts them to, or invoke throws
 * ClassCastException. Any kind without its own case falls through to the list-building default.
 */
public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The int kind is the middle argument, not the first, unlike the field order.
     */
    public SwitchLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Most kinds return Unit. Kinds 11 and 13 return a Lifecycle, 14 a Registry and 15 a font
     * result.
     */
    @Override
    public final Object invoke(Object obj) {
        float f = 1.0f;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StateRef stateRef = (StateRef) this.first;
                androidx.compose.foundation.gestures.DraggableNode scrollableState = (androidx.compose.foundation.gestures.DraggableNode) this.second;
                long scaled = UiValues.scaleOffset(FoundationGestures.dragDeltaOf((DragEvent.DragDelta) obj), 1.0f);
                // Vertical takes the low 32 bits (y) and any other orientation the high 32 bits
                // (x). The other axis of the drag is dropped.
                Orientation orientation = scrollableState.orientation;
                DefaultScrollScope defaultScope = ScrollDefaults.scope;
                // the packed offset keeps x in the high and y in the low 32 bits
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? 0xffffffffL & scaled
                        : scaled >> 32));
                ScrollPosition position = stateRef.position;
                ScrollUpdates.apply(position.offset, position.consume(delta));
                return unit;
            case 1:
                NestedScrollScope draggableNode = (NestedScrollScope) this.first;
                ScrollingLogic draggableState = (ScrollingLogic) this.second;
                DragEvent.DragDelta dragEvent = (DragEvent.DragDelta) obj;
                // A reversed event flips the sign of the whole delta before it is dispatched.
                float sign = dragEvent.isIndirectPointerEvent() ? -1.0f : f;
                long dragPosition = FoundationGestures.dragDeltaOf(dragEvent);
                long dragDelta = UiValues.scaleOffset((Orientation) PrivateAccess.get(draggableState, ScrollingLogic.class, "orientation") == Orientation.Horizontal
                        ? UiValues.copyOffset(dragPosition, 0.0f, 1) : UiValues.copyOffset(dragPosition, 0.0f, 2), sign);
                NestedScrollSource.Companion.getClass();
                FoundationGestures.scrollByWithOverscroll(draggableNode, dragDelta, 1);
                return unit;
            case 2:
                UpdatableAnimationState sliderState = (UpdatableAnimationState) this.first;
                Function1 callback1 = (Function1) this.second;
                ((Long) obj).longValue();
                // The Long argument is only cast and unboxed, but a non-Long still throws. The
                // value is read and zeroed before the callback runs, so the callback gets the
                // accumulated amount once and any read during it sees 0.
                float f2 = sliderState.getValue();
                sliderState.setValue(0.0f);
                callback1.invoke(Float.valueOf(f2));
                return unit;
            case 3:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                MutableState flagState = (MutableState) this.second;
                String code = (String) obj;
                // A null code throws here, before any search.
                Intrinsics.checkNotNullParameter(code, "code");
                // Linear search for the first pair whose first element equals code. Later pairs
                // with the same code are never reached.
                Iterator it = OnboardingOptionsKt.getMANUAL_COUNTRIES().iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (!Intrinsics.areEqual(((Pair) match).getFirst(), code));
                Pair pair = (Pair) match;
                // An unknown code still sets GeoInfo, with the code and a null second field.
                onboardingViewModel.setGeoInfo(new GeoInfo(code, pair != null ? (String) pair.getSecond() : null, null, null, null));
                // The flag is cleared whether or not a match was found.
                flagState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                ScopeOwner scopeOwner = (ScopeOwner) this.first;
                Element element = (Element) this.second;
                scopeOwner.listeners.add(new Listener(obj, element));
                return unit;
            case 5:
                Set set = (Set) this.first;
                ScopeOwner scopeOwner2 = (ScopeOwner) this.second;
                // Values outside the captured set are ignored. A store entry is either a single
                // Element or an MutableScatterSet of them, and both shapes are merged into elements. A
                // missing entry adds nothing.
                if (set.contains(obj)) {
                    MutableScatterMap mapStore = scopeOwner2.store;
                    MutableScatterSet arraySet = scopeOwner2.elements;
                    Object obj2 = mapStore.get(obj);
                    if (obj2 != null) {
                        if (obj2 instanceof MutableScatterSet) {
                            MutableScatterSet arraySet2 = (MutableScatterSet) obj2;
                            Object[] objArr = arraySet2.elements;
                            long[] jArr = arraySet2.metadata;
                            // length is the index of the last metadata group. A metadata array
                            // shorter than two words leaves it negative and skips the walk.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                // walk the occupied slots, eight metadata bytes per group
                                while (true) {
                                    long j3 = jArr[i];
                                    if ((((~j3) << 7) & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                        // i2 is 8 for every group before the last and 7 for the
                                        // last one: at i == length, ~0 >>> 31 is 1.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            // A metadata byte below 128 marks an occupied slot.
                                            // Its element sits at group * 8 + byte position.
                                            if ((255 & j3) < 128) {
                                                arraySet.add((Element) objArr[(i << 3) + i3]);
                                            }
                                            j3 >>= 8;
                                        }
                                        // Only the last group yields fewer than 8 slots, so the
                                        // walk ends there.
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
                            arraySet.add((Element) obj2);
                        }
                    }
                }
                return unit;
            case 6:
                ControlledComposition channel = (ControlledComposition) this.first;
                MutableScatterSet arraySet3 = (MutableScatterSet) this.second;
                // The value is sent before it is recorded. Recording is skipped when no set was
                // captured.
                channel.recordWriteOf(obj);
                if (arraySet3 != null) {
                    arraySet3.add(obj);
                }
                return unit;
            case 7:
                Recomposer session = (Recomposer) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // The error and the ShutDown transition are written as one step under
                // session.lock.
                synchronized (PrivateAccess.get(session, Recomposer.class, "stateLock")) {
                    if (th != null) {
                        if (th2 != null) {
                            // A CancellationException is not attached as suppressed, but any other
                            // second throwable is added to the first. With no first throwable the
                            // stored error is null, even if a second one was passed.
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
                    PrivateAccess.set(session, Recomposer.class, "closeCause", th);
                    MutableStateFlow sharedState = (MutableStateFlow) PrivateAccess.get(session, Recomposer.class, "_state");
                    Recomposer.State runState = Recomposer.State.ShutDown;
                    sharedState.getClass();
                    // The state moves to ShutDown on every path, error or not.
                    sharedState.setValue(runState);
                }
                return unit;
            case 8:
                BlockControlViewModel blockControlViewModel = (BlockControlViewModel) this.first;
                MutableIntState sizing = (MutableIntState) this.second;
                ActivityResult launchResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(launchResult, "result");
                // Only resultCode -1, Android's RESULT_OK, counts as accepted. Any other code
                // reports false.
                boolean accepted = launchResult.getResultCode() == -1;
                blockControlViewModel.onBlockToggled(sizing.getIntValue(), accepted);
                return unit;
            case 9:
                Onboarding onboarding = (Onboarding) this.first;
                MutableState flagState2 = (MutableState) this.second;
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Keys and order are fixed: head, form, tickets, fineprint, tail. Both middle
                // cards get the same onboarding and flag state, passed in swapped order with a
                // different selector.
                FoundationLazy.lazyItem(scope, "head", SupportTicketScreen.signInRequiredContent);
                FoundationLazy.lazyItem(scope, "form", new ComposableLambdaImpl(-404186033, true, new SupportScreenContent(onboarding, flagState2, 0)));
                FoundationLazy.lazyItem(scope, "tickets", new ComposableLambdaImpl(297748560, true, new SupportScreenContent(flagState2, onboarding, 1)));
                FoundationLazy.lazyItem(scope, "fineprint", SupportTicketScreen.ticketStatusContent);
                FoundationLazy.lazyItem(scope, "tail", SupportTicketScreen.ticketListContent);
                return unit;
            case 10:
                Modifier.Node controller = (Modifier.Node) this.first;
                Placeable measurer = (Placeable) this.second;
                Placeable.PlacementScope placer = (Placeable.PlacementScope) obj;
                // reversed only picks the placement routine. Both routines get the same offsets
                // converted to pixels by the placer.
                if ((Boolean) PrivateAccess.get(controller, controller.getClass(), "rtlAware")) {
                    UiValues.placeRelative(placer, measurer, UiValues.roundDpToPx(placer, (Float) PrivateAccess.get(controller, controller.getClass(), "x")), UiValues.roundDpToPx(placer, (Float) PrivateAccess.get(controller, controller.getClass(), "y")));
                } else {
                    UiValues.place(placer, measurer, UiValues.roundDpToPx(placer, (Float) PrivateAccess.get(controller, controller.getClass(), "x")), UiValues.roundDpToPx(placer, (Float) PrivateAccess.get(controller, controller.getClass(), "y")));
                }
                return unit;
            case 11:
                WindowInsetsHolder viewBinder = (WindowInsetsHolder) this.first;
                View view = (View) this.second;
                // Binding happens immediately. The returned Lifecycle keeps the same binder and
                // view.
                viewBinder.incrementAccessors(view);
                return new Lifecycle(viewBinder, 7, view);
            case 12:
                Effect effect = (Effect) this.first;
                PendingJob pendingJob = (PendingJob) this.second;
                Disposable disposable = (Disposable) obj;
                Unit unit2 = Unit.INSTANCE;
                // Each field is nulled after its dispose or cancel, so a second call finds both
                // null and does nothing.
                Handle handle = effect.handle;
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
                androidx.compose.foundation.text.TextLinkScope registry = (androidx.compose.foundation.text.TextLinkScope) this.first;
                Object entry = this.second;
                // The entry is added now. The returned Lifecycle holds the registry and the same
                // entry.
                registry.annotators.add(entry);
                return new Lifecycle(registry, 8, entry);
            case 14:
                SaveableStateRegistry provider = (SaveableStateRegistry) this.first;
                SaveableStateHolder lookup = (SaveableStateHolder) this.second;
                Map map = (Map) obj;
                // Builds a new Registry on every call from the given map.
                return new Registry(provider, map, lookup);
            case 15: {
                // Collection sources go through weight and style matching plus the cache. Every
                // other source takes the system path below, which throws unless the source is
                // null, FontFailure or SystemFont.
                FontFamilyResolverImpl fontFamilyResolver = (FontFamilyResolverImpl) this.first;
                TypefaceRequest fontRequest = (TypefaceRequest) this.second;
                Function1 onLoaded = (Function1) obj;
                FontListFontFamilyTypefaceAdapter fontCache = (FontListFontFamilyTypefaceAdapter) PrivateAccess.get(fontFamilyResolver, FontFamilyResolverImpl.class, "fontListFontFamilyTypefaceAdapter");
                PlatformFontLoader resourceLoader = fontFamilyResolver.getPlatformFontLoader$ui_text();
                Function1 typeface2 = (Function1) PrivateAccess.get(fontFamilyResolver, FontFamilyResolverImpl.class, "createDefaultTypeface");
                fontCache.getClass();
                FontFamily fontSource = fontRequest.getFontFamily();
                Object fontResult;
                if (!(fontSource instanceof FontListFontFamily)) {
                    fontResult = null;
                } else {
                    List fonts = ((FontListFontFamily) fontSource).getFonts();
                    FontWeight fontWeight = fontRequest.getFontWeight();
                    int fontStyle = UiTextFonts.typefaceRequestStyle(fontRequest);
                    // The first pass keeps only entries whose weight and style both equal the
                    // request.
                    ArrayList matches = new ArrayList<>(fonts.size());
                    int size = fonts.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        Object candidate = fonts.get(i5);
                        Font fontEntry = (Font) candidate;
                        if (Intrinsics.areEqual(fontEntry.getWeight(), fontWeight) && UiTextFonts.fontStyleValue(fontEntry) == fontStyle) {
                            matches.add(candidate);
                        }
                    }
                    // With no exact match, the candidates narrow to the requested style if any
                    // entry has it, otherwise all stay. A nearest weight is then chosen by band.
                    if (matches.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fonts.size());
                        int size2 = fonts.size();
                        for (int i6 = 0; i6 < size2; i6++) {
                            Object candidate = fonts.get(i6);
                            if (UiTextFonts.fontStyleValue((Font) candidate) == fontStyle) {
                                sameStyle.add(candidate);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        FontWeight.Companion.getClass();
                        int comparison = fontWeight.compareTo(FontWeight.Companion.getNormal());
                        int requested = fontWeight.getWeight();
                        if (comparison < 0) {
                            // lighter than normal: closest lighter weight first, else closest heavier
                            int size3 = fonts.size();
                            FontWeight below = null;
                            FontWeight above = null;
                            // An equal weight wins at once and ends the scan. Otherwise below
                            // tracks the heaviest lighter weight and above the lightest heavier
                            // one.
                            for (int i7 = 0; i7 < size3; i7++) {
                                FontWeight candidateWeight = ((Font) fonts.get(i7)).getWeight();
                                int weightValue = candidateWeight.getWeight();
                                if (Intrinsics.compare(weightValue, requested) < 0) {
                                    if (below == null || Intrinsics.compare(weightValue, below.getWeight()) > 0) {
                                        below = candidateWeight;
                                    }
                                } else {
                                    if (Intrinsics.compare(weightValue, requested) <= 0) {
                                        below = candidateWeight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(weightValue, above.getWeight()) < 0) {
                                        above = candidateWeight;
                                    }
                                }
                            }
                            // Below Normal, a lighter weight is preferred, and a heavier one is
                            // used only when none is lighter.
                            if (below == null) {
                                below = above;
                            }
                            matches = new ArrayList<>(fonts.size());
                            int size4 = fonts.size();
                            for (int i8 = 0; i8 < size4; i8++) {
                                Object candidate = fonts.get(i8);
                                if (Intrinsics.areEqual(((Font) candidate).getWeight(), below)) {
                                    matches.add(candidate);
                                }
                            }
                        } else {
                            FontWeight bold = FontWeight.Companion.getBold();
                            if (fontWeight.compareTo(bold) > 0) {
                                // heavier: closest heavier weight first, else closest lighter
                                int size3 = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i7 = 0; i7 < size3; i7++) {
                                    FontWeight candidateWeight = ((Font) fonts.get(i7)).getWeight();
                                    int weightValue = candidateWeight.getWeight();
                                    if (Intrinsics.compare(weightValue, requested) < 0) {
                                        if (below == null || Intrinsics.compare(weightValue, below.getWeight()) > 0) {
                                            below = candidateWeight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(weightValue, requested) <= 0) {
                                            below = candidateWeight;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(weightValue, above.getWeight()) < 0) {
                                            above = candidateWeight;
                                        }
                                    }
                                }
                                // Above Bold, a heavier candidate wins when present, else the
                                // closest lighter one.
                                if (above != null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(fonts.size());
                                int size4 = fonts.size();
                                for (int i8 = 0; i8 < size4; i8++) {
                                    Object candidate = fonts.get(i8);
                                    if (Intrinsics.areEqual(((Font) candidate).getWeight(), below)) {
                                        matches.add(candidate);
                                    }
                                }
                            } else {
                                // in between: search up to the upper bound, then above it
                                int size3 = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i7 = 0; i7 < size3; i7++) {
                                    FontWeight candidateWeight = ((Font) fonts.get(i7)).getWeight();
                                    // In between, only weights up to Bold are searched, and the
                                    // heavier side wins when both exist.
                                    if (Intrinsics.compare(candidateWeight.getWeight(), bold.getWeight()) <= 0) {
                                        int weightValue = candidateWeight.getWeight();
                                        if (Intrinsics.compare(weightValue, requested) < 0) {
                                            if (below == null || Intrinsics.compare(weightValue, below.getWeight()) > 0) {
                                                below = candidateWeight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(weightValue, requested) <= 0) {
                                                below = candidateWeight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(weightValue, above.getWeight()) < 0) {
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
                                    if (Intrinsics.areEqual(((Font) candidate).getWeight(), below)) {
                                        matches.add(candidate);
                                    }
                                }
                                // If nothing at or below Bold fits, a second scan looks at weights
                                // from Bold upward, still preferring heavier.
                                if (matches.isEmpty()) {
                                    FontWeight.Companion.getClass();
                                    FontWeight bold2 = FontWeight.Companion.getBold();
                                    int size5 = fonts.size();
                                    FontWeight below2 = null;
                                    FontWeight above2 = null;
                                    for (int i9 = 0; i9 < size5; i9++) {
                                        FontWeight candidateWeight = ((Font) fonts.get(i9)).getWeight();
                                        if (bold2 == null || Intrinsics.compare(candidateWeight.getWeight(), bold2.getWeight()) >= 0) {
                                            int weightValue = candidateWeight.getWeight();
                                            if (Intrinsics.compare(weightValue, requested) < 0) {
                                                if (below2 == null || Intrinsics.compare(weightValue, below2.getWeight()) > 0) {
                                                    below2 = candidateWeight;
                                                }
                                            } else {
                                                if (Intrinsics.compare(weightValue, requested) <= 0) {
                                                    below2 = candidateWeight;
                                                    above2 = below2;
                                                    break;
                                                }
                                                if (above2 == null || Intrinsics.compare(weightValue, above2.getWeight()) < 0) {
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
                                        if (Intrinsics.areEqual(((Font) candidate).getWeight(), below2)) {
                                            matches.add(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    AsyncTypefaceCache contextHolder = (AsyncTypefaceCache) PrivateAccess.get(fontCache, FontListFontFamilyTypefaceAdapter.class, "asyncTypefaceCache");
                    Pair fontPair;
                    // The first matching entry is used. An empty match list goes straight to the
                    // fallback typeface.
                    if (matches.size() > 0) {
                        Font font = (Font) matches.get(0);
                        ((Font) font).getClass();
                        FontLoadingStrategy.Companion.getClass();
                        SynchronizedObject lock = (SynchronizedObject) PrivateAccess.get(contextHolder, AsyncTypefaceCache.class, "cacheLock");
                        Object loaded;
                        cached: {
                            // The lookup checks the LRU memory cache first, then the store that
                            // keeps cached misses. A hit, even a cached null, skips loading.
                            synchronized (lock) {
                                resourceLoader.getClass();
                                AsyncTypefaceCache.Key cacheKey = new AsyncTypefaceCache.Key(font, resourceLoader.getCacheKey());
                                AsyncTypefaceCache.AsyncTypefaceResult cacheValue = (AsyncTypefaceCache.AsyncTypefaceResult) ((LruCache) PrivateAccess.get(contextHolder, AsyncTypefaceCache.class, "resultCache")).get(cacheKey);
                                if (cacheValue == null) {
                                    cacheValue = (AsyncTypefaceCache.AsyncTypefaceResult) ((MutableScatterMap) PrivateAccess.get(contextHolder, AsyncTypefaceCache.class, "permanentCache")).get(cacheKey);
                                }
                                if (cacheValue != null) {
                                    loaded = cacheValue.getResult();
                                    break cached;
                                }
                            }
                            // Loading runs outside the lock, so two callers may load the same
                            // font. Any exception is replaced by the fallback typeface.
                            try {
                                loaded = resourceLoader.loadBlocking(font);
                            } catch (Exception unused) {
                                loaded = typeface2.invoke(fontRequest);
                            }
                            contextHolder.getClass();
                            resourceLoader.getClass();
                            AsyncTypefaceCache.Key cacheKey2 = new AsyncTypefaceCache.Key(font, resourceLoader.getCacheKey());
                            synchronized ((SynchronizedObject) PrivateAccess.get(contextHolder, AsyncTypefaceCache.class, "cacheLock")) {
                                // A null result is kept in the store and a real one in the LRU
                                // memory cache.
                                if (loaded == null) {
                                    ((MutableScatterMap) PrivateAccess.get(contextHolder, AsyncTypefaceCache.class, "permanentCache")).put(cacheKey2, UiTextFonts.asyncTypefaceResultOf(null));
                                } else {
                                    ((LruCache) PrivateAccess.get(contextHolder, AsyncTypefaceCache.class, "resultCache")).put(cacheKey2, UiTextFonts.asyncTypefaceResultOf(loaded));
                                }
                            }
                        }
                        // A null from the cache or the loader becomes the fallback typeface before
                        // style resolution.
                        Object resolvedTypeface = loaded == null ? typeface2.invoke(fontRequest) : loaded;
                        Object resolved = UiTextFonts.synthesizeTypeface(UiTextFonts.typefaceRequestSynthesis(fontRequest), resolvedTypeface, font, fontRequest.getFontWeight(), UiTextFonts.typefaceRequestStyle(fontRequest));
                        fontPair = new Pair(null, resolved);
                    } else {
                        Object fallbackTypeface = typeface2.invoke(fontRequest);
                        fontPair = new Pair(null, fallbackTypeface);
                    }
                    List pending = (List) fontPair.getFirst();
                    Object fontValue = fontPair.getSecond();
                    // With nothing pending the result is final. Otherwise loading continues on the
                    // cache dispatcher and a FontLoaded wrapper is returned.
                    if (pending == null) {
                        fontResult = new TypefaceResult.Immutable(fontValue, true);
                    } else {
                        AsyncTypefaceCache holder = (AsyncTypefaceCache) PrivateAccess.get(fontCache, FontListFontFamilyTypefaceAdapter.class, "asyncTypefaceCache");
                        AsyncFontListLoader fontLoadState = new AsyncFontListLoader(pending, fontValue, fontRequest, holder, onLoaded, resourceLoader);
                        CoroutineScope dispatcher = (CoroutineScope) PrivateAccess.get(fontCache, FontListFontFamilyTypefaceAdapter.class, "asyncLoadScope");
                        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
                        kotlinx.coroutines.BuildersKt.launch(dispatcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(fontLoadState, null, 22));
                        fontResult = new TypefaceResult.Async(fontLoadState);
                    }
                }
                if (fontResult == null) {
                    PlatformTypefaces installOp = (PlatformTypefaces) PrivateAccess.get(PrivateAccess.get(fontFamilyResolver, FontFamilyResolverImpl.class, "platformFamilyTypefaceAdapter"), PlatformFontFamilyTypefaceAdapter.class, "platformTypefaceResolver");
                    FontFamily source2 = fontRequest.getFontFamily();
                    int style2 = UiTextFonts.typefaceRequestStyle(fontRequest);
                    FontWeight weight2 = fontRequest.getFontWeight();
                    TypefaceResult.Immutable systemResult;
                    system: {
                        Typeface typeface;
                        // A null source or a FontFailure gets the default typeface for the weight
                        // and style. Any other source that is not a SystemFont yields no result
                        // and reaches the exception below.
                        if (source2 != null && !(source2 instanceof DefaultFontFamily)) {
                            if (!(source2 instanceof GenericFontFamily)) {
                                systemResult = null;
                                break system;
                            }
                            GenericFontFamily systemFont = (GenericFontFamily) source2;
                            switch (installOp.getClass().getSimpleName().equals("PlatformTypefacesApi28") ? 16 : 0) {
                                case 16:
                                    systemFont.getClass();
                                    typeface = (Typeface) PrivateAccess.call(installOp, installOp.getClass(), "createAndroidTypefaceApi28-RetOiIg", new Class[]{String.class, FontWeight.class, int.class}, "sans-serif", weight2, style2);
                                    break;
                                default:
                                    systemFont.getClass();
                                    // Weights map to families by hundreds: buckets 0-1 thin, 2-3
                                    // light, 5 medium, 8-10 black. Every other bucket, including
                                    // 4, 6, 7, negatives and 11 up, maps to plain sans-serif.
                                    // Example: weight 350 gives bucket 3, sans-serif-light.
                                    int bucket = weight2.getWeight() / 100;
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
                                    // A named typeface equal to the default or to the unnamed
                                    // lookup is dropped and replaced by plain sans-serif.
                                    if (name.length() == 0 || Intrinsics.areEqual(typeface = (Typeface) PrivateAccess.call(installOp, installOp.getClass(), "createAndroidTypefaceUsingTypefaceStyle-RetOiIg", new Class[]{String.class, FontWeight.class, int.class}, name, weight2, style2),
                                            Typeface.create(Typeface.DEFAULT, UiTextFonts.androidTypefaceStyle(weight2, style2)))
                                            || Intrinsics.areEqual(typeface, (Typeface) PrivateAccess.call(installOp, installOp.getClass(), "createAndroidTypefaceUsingTypefaceStyle-RetOiIg", new Class[]{String.class, FontWeight.class, int.class}, null, weight2, style2))) {
                                        typeface = null;
                                    }
                                    if (typeface == null) {
                                        typeface = (Typeface) PrivateAccess.call(installOp, installOp.getClass(), "createAndroidTypefaceUsingTypefaceStyle-RetOiIg", new Class[]{String.class, FontWeight.class, int.class}, "sans-serif", weight2, style2);
                                    }
                                    break;
                            }
                        } else {
                            switch (installOp.getClass().getSimpleName().equals("PlatformTypefacesApi28") ? 16 : 0) {
                                case 16:
                                    typeface = (Typeface) PrivateAccess.call(installOp, installOp.getClass(), "createAndroidTypefaceApi28-RetOiIg", new Class[]{String.class, FontWeight.class, int.class}, null, weight2, style2);
                                    break;
                                default:
                                    typeface = (Typeface) PrivateAccess.call(installOp, installOp.getClass(), "createAndroidTypefaceUsingTypefaceStyle-RetOiIg", new Class[]{String.class, FontWeight.class, int.class}, null, weight2, style2);
                                    break;
                            }
                        }
                        systemResult = new TypefaceResult.Immutable(typeface, true);
                    }
                    if (systemResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    fontResult = systemResult;
                }
                return fontResult;
            }
            case 16:
                TypefaceRequestCache multiTypeHolder = (TypefaceRequestCache) this.first;
                TypefaceRequest fontRequest2 = (TypefaceRequest) this.second;
                TypefaceResult fontResult2 = (TypefaceResult) obj;
                synchronized (multiTypeHolder.getLock$ui_text()) {
                    // A valid result is cached per request in the LRU map. An invalid one removes
                    // any earlier entry for that request, so a stale result is not served.
                    if (fontResult2.getCacheable()) {
                        TypefaceResult previous = (TypefaceResult) ((LruCache) PrivateAccess.get(multiTypeHolder, TypefaceRequestCache.class, "resultCache")).put(fontRequest2, fontResult2);
                    } else {
                        TypefaceResult previous = (TypefaceResult) ((LruCache) PrivateAccess.get(multiTypeHolder, TypefaceRequestCache.class, "resultCache")).remove(fontRequest2);
                    }
                }
                return unit;
            case 17:
                Scroll scroll = (Scroll) this.first;
                State animatedState = (State) this.second;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Shifts the layer up by half the extent times the animated value. Example: extent
                // 200 and value 1 give translationY -100, and value 0 leaves the layer in place.
                layerScope.setTranslationY(scroll.extent() * (-0.5f) * ((Number) animatedState.getValue()).floatValue());
                return unit;
            default:
                List list3 = (List) this.first;
                Function1 callback13 = (Function1) this.second;
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                ValueMapper valueMapper = new ValueMapper(8);
                // One LazyColumn item per list element, with the count read once here. Keys, item
                // lookup and content all read the same captured list.
                int count = list3.size();
                KeyLambda keyLambda = new KeyLambda(valueMapper, 17, list3);
                ListItemGetter listItemGetter = new ListItemGetter(3, list3);
                CompareItemContent itemContent = new CompareItemContent(list3, callback13, 2);
                listScope.items(count, keyLambda, listItemGetter, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return unit;
        }
    }
}

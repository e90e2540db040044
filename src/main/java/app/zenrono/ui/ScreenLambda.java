package app.zenrono.ui;

import app.zenrono.compose.PrivateAccess;
import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.Verdict;
import casinodetail.CasinoDetailKt;
import app.casino.ui2.CasinoDetailUiState;
import app.casino.ui2.CasinoDetailViewModel;
import app.casino.ui2.ExtensionSection;
import app.casino.ui2.HealthSection;
import casinodetail.PaidSection;
import app.casino.ui2.ReputationSection;
import app.casino.ui.CasinoListKt;
import app.casino.ui.CasinosViewModel;
import app.casino.ui.OperatorsListContent;
import app.casino.ui.OperatorsSearchContent;
import app.casino.CasinoSectionKt;
import app.casino.ContentSlot;
import app.casino.HomeScreenContent;
import app.casino.HomeUiState;
import app.casino.HomeViewModel;
import app.bonus.scorer.CasinoDetailContent;
import sections.StatsOverview;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListScope;
import app.zenrono.compose.FoundationLazy;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;

/**
 * kind picks one of nine bodies, and the four fields are cast differently in each. Constructor
 * arguments must be passed in the order the chosen case expects.
 */
public final class ScreenLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (kind) {
            case 0:
                androidx.compose.foundation.text.LegacyTextFieldState valueSupplier = (androidx.compose.foundation.text.LegacyTextFieldState) first;
                TextInputService pointerInputScope = (TextInputService) second;
                TextFieldValue pointerActor = (TextFieldValue) third;
                ImeOptions imeOptions = (ImeOptions) fourth;
                // Setup runs only when b() is true. A new a0.s0_2 is returned either way.
                if (valueSupplier.getHasFocus()) {
                    androidx.compose.foundation.text.TextFieldDelegate.Companion delegateCompanion = androidx.compose.foundation.text.TextFieldDelegate.Companion;
                    androidx.compose.ui.text.input.EditProcessor factory = valueSupplier.getProcessor();
                    kotlin.jvm.functions.Function1 order = valueSupplier.getOnValueChange();
                    kotlin.jvm.functions.Function1 calculator = valueSupplier.getOnImeActionPerformed();
                    delegateCompanion.getClass();
                    kotlin.jvm.internal.Ref.ObjectRef manager = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.functions.Function1 transformer = ops -> PrivateAccess.call(null, androidx.compose.foundation.text.TextFieldDelegate.Companion.class, "restartInput$lambda$0", new Class<?>[]{androidx.compose.ui.text.input.EditProcessor.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.internal.Ref.ObjectRef.class, java.util.List.class}, factory, order, manager, ops);
                    // The input service is started before the session object exists. The same
                    // session is then stored in the scope's b, in manager.element and in the supplier's
                    // e.
                    TextInputSession session = pointerInputScope.startInput(pointerActor, imeOptions, transformer, calculator);
                    manager.element = session;
                    valueSupplier.setInputSession(session);
                }
                return PrivateAccess.construct("androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$22$0$$inlined$onDispose$1", new Class<?>[0]);
            case 1:
                CasinosViewModel casinosViewModel = (CasinosViewModel) first;
                MutableState flagState = (MutableState) second;
                List list = (List) third;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) fourth;
                LazyListScope LazyColumn = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Items are added in this fixed order under the string keys shown.
                FoundationLazy.lazyItem(LazyColumn, "head", CasinoListKt.CasinoList);
                OperatorsSearchContent operatorsSearchContent = new OperatorsSearchContent(casinosViewModel, flagState, 0);
                FoundationLazy.lazyItem(LazyColumn, "controls", new ComposableLambdaImpl(579124700, true, operatorsSearchContent));
                OperatorsListContent operatorsListContent = new OperatorsListContent(list, flagState, callback, 0);
                FoundationLazy.lazyItem(LazyColumn, "list", new ComposableLambdaImpl(-1244062563, true, operatorsListContent));
                FoundationLazy.lazyItem(LazyColumn, "fineprint", CasinoListKt.FilterBarLambda);
                FoundationLazy.lazyItem(LazyColumn, "tail", CasinoListKt.EmptyStateLambda);
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Ref.IntRef bytesRead = (kotlin.jvm.internal.Ref.IntRef) first;
                ReadableByteChannel bodySource = (okio.BufferedSource) second;
                io.ktor.client.request.HttpRequestData callScope = (io.ktor.client.request.HttpRequestData) third;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) fourth;
                ByteBuffer buffer = (ByteBuffer) obj;
                int read;
                try {
                    // read returns -1 at end of stream, and that value is stored unchanged in
                    // bytesRead.element.
                    read = bodySource.read(buffer);
                } catch (Throwable readError) {
                    Throwable error = readError;
                    Object cancellation;
                    try {
                        cancellation = kotlinx.coroutines.JobKt.getJob(context).getCancellationException();
                    } catch (Throwable th) {
                        cancellation = kotlin.ResultKt.createFailure(th);
                    }
                    // A cancellation exception from the context, if any, replaces the read error
                    CancellationException cause = (CancellationException) (cancellation instanceof kotlin.Result.Failure ? null : cancellation);
                    if (cause != null) {
                        error = cause;
                    }
                    // A SocketTimeoutException is first passed through l8.f1_2.a with the call
                    // scope. Any other error, checked or not, is thrown as it is.
                    throw rethrow(error instanceof SocketTimeoutException ? io.ktor.client.plugins.HttpTimeoutKt.SocketTimeoutException(callScope, (IOException) error) : error);
                }
                bytesRead.element = read;
                return kotlin.Unit.INSTANCE;
            case 3:
                State uiState = (State) first;
                CasinoDetailViewModel casinoDetailViewModel = (CasinoDetailViewModel) second;
                String casinoId = (String) third;
                UriHandler handler = (UriHandler) fourth;
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                // The branches are tested in order, so loading takes precedence over error, and
                // error over a missing casino. Exactly one branch adds items.
                if (((CasinoDetailUiState) uiState.getValue()).loading) {
                    FoundationLazy.lazyItem(LazyColumn2, "loading", CasinoDetailKt.loadingItem);
                } else if (((CasinoDetailUiState) uiState.getValue()).error != null) {
                    CasinoDetailContent errorContent = new CasinoDetailContent(casinoDetailViewModel, casinoId, uiState, 2);
                    FoundationLazy.lazyItem(LazyColumn2, "error", new ComposableLambdaImpl(1558484319, true, errorContent));
                } else if (((CasinoDetailUiState) uiState.getValue()).casino == null) {
                    FoundationLazy.lazyItem(LazyColumn2, "missing", CasinoDetailKt.missingItem);
                } else {
                    // Each branch rereads uiState.getValue() instead of holding a single snapshot.
                    CasinoDetailRow casino = ((CasinoDetailUiState) uiState.getValue()).casino;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(casino);
                    String displayName = CasinoDetailKt.formatName(casino.getName());
                    CasinoDetailContent headContent = new CasinoDetailContent(casino, handler, uiState, 3);
                    FoundationLazy.lazyItem(LazyColumn2, "head", new ComposableLambdaImpl(-1210468929, true, headContent));
                    a0.c2_2 payoutSection = new a0.c2_2(casino, displayName, handler, uiState, 2);
                    FoundationLazy.lazyItem(LazyColumn2, "payout", new ComposableLambdaImpl(2107768744, true, payoutSection));
                    PaidSection paidSection = new PaidSection(casino, handler, displayName, 1);
                    FoundationLazy.lazyItem(LazyColumn2, "paid", new ComposableLambdaImpl(-1943661689, true, paidSection));
                    Verdict verdict = ((CasinoDetailUiState) uiState.getValue()).verdict;
                    // The checks section is added only with a non-null verdict. Reputation and
                    // activity are added only when their lists are non-empty.
                    if (verdict != null) {
                        HealthSection healthSection = new HealthSection(verdict, 0);
                        FoundationLazy.lazyItem(LazyColumn2, "checks", new ComposableLambdaImpl(827355083, true, healthSection));
                    }
                    if (!((CasinoDetailUiState) uiState.getValue()).reputation.isEmpty()) {
                        ReputationSection reputationSection = new ReputationSection(uiState, handler, 0);
                        FoundationLazy.lazyItem(LazyColumn2, "reputation", new ComposableLambdaImpl(-518102780, true, reputationSection));
                    }
                    if (!((CasinoDetailUiState) uiState.getValue()).incidents.isEmpty()) {
                        StatsOverview activitySection = new StatsOverview(uiState, 2);
                        FoundationLazy.lazyItem(LazyColumn2, "activity", new ComposableLambdaImpl(1751707053, true, activitySection));
                    }
                    ExtensionSection extensionSection = new ExtensionSection(casino, handler, 0);
                    FoundationLazy.lazyItem(LazyColumn2, "extension", new ComposableLambdaImpl(-1700124826, true, extensionSection));
                    FoundationLazy.lazyItem(LazyColumn2, "tail", CasinoDetailKt.tailItem);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                State homeState = (State) first;
                HomeViewModel homeViewModel = (HomeViewModel) second;
                kotlin.jvm.functions.Function0 onSeeAll = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function1 homeRowActions = (kotlin.jvm.functions.Function1) fourth;
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn3, "$this$LazyColumn");
                FoundationLazy.lazyItem(LazyColumn3, "head", CasinoSectionKt.casinoItemLambda);
                // The offline item is inserted between head and totals only when hasLoadError() is
                // true.
                if (((HomeUiState) homeState.getValue()).hasLoadError()) {
                    ContentSlot contentSlot = new ContentSlot(homeViewModel, 0);
                    FoundationLazy.lazyItem(LazyColumn3, "offline", new ComposableLambdaImpl(551072744, true, contentSlot));
                }
                StatsOverview totalsSection = new StatsOverview(homeState, 4);
                FoundationLazy.lazyItem(LazyColumn3, "totals", new ComposableLambdaImpl(596753860, true, totalsSection));
                StatsOverview gradesSection = new StatsOverview(homeState, 5);
                FoundationLazy.lazyItem(LazyColumn3, "grades", new ComposableLambdaImpl(-1505699643, true, gradesSection));
                HomeScreenContent homeScreenContent = new HomeScreenContent(homeState, onSeeAll, homeRowActions, 0);
                FoundationLazy.lazyItem(LazyColumn3, "top", new ComposableLambdaImpl(686814150, true, homeScreenContent));
                FoundationLazy.lazyItem(LazyColumn3, "fineprint", CasinoSectionKt.indexErrorLambda);
                FoundationLazy.lazyItem(LazyColumn3, "tail", CasinoSectionKt.seeAllLambda);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) first;
                androidx.compose.animation.core.AnimationState animationState = (androidx.compose.animation.core.AnimationState) second;
                kotlin.jvm.functions.Function1 onChangeDispatch = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.internal.Ref.BooleanRef stopped = (kotlin.jvm.internal.Ref.BooleanRef) fourth;
                androidx.compose.animation.core.AnimationScope onFrame = (androidx.compose.animation.core.AnimationScope) obj;
                androidx.compose.animation.core.SuspendAnimationKt.updateState(onFrame, animatable.getInternalState$animation_core());
                MutableState frameValue = (MutableState) PrivateAccess.get(onFrame, androidx.compose.animation.core.AnimationScope.class, "value$delegate");
                // When the clamped value differs, it is written to both holders before the
                // callback runs, so the callback sees the clamped value. The frame is then ended
                // via a(), and stopped is set.
                Object clampedValue = PrivateAccess.call(animatable, androidx.compose.animation.core.Animatable.class, "clampToBounds", new Class<?>[]{Object.class}, frameValue.getValue());
                if (!kotlin.jvm.internal.Intrinsics.areEqual(clampedValue, frameValue.getValue())) {
                    animatable.getInternalState$animation_core().setValue$animation_core(clampedValue);
                    animationState.setValue$animation_core(clampedValue);
                    if (onChangeDispatch != null) {
                        onChangeDispatch.invoke(animatable);
                    }
                    onFrame.cancelAnimation();
                    stopped.element = true;
                } else if (onChangeDispatch != null) {
                    onChangeDispatch.invoke(animatable);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                State playTimeState = (MutableState) first;
                androidx.compose.animation.core.InfiniteTransition animationScope = (androidx.compose.animation.core.InfiniteTransition) second;
                kotlin.jvm.internal.Ref.FloatRef durationScale = (kotlin.jvm.internal.Ref.FloatRef) third;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) fourth;
                long frameMs = (Long) obj;
                State timeState = (State) playTimeState.getValue();
                // A non-null state held in playTimeState replaces the frame time as the play time.
                long playTimeMs = timeState != null ? ((Number) timeState.getValue()).longValue() : frameMs;
                long startTime = (Long) PrivateAccess.get(animationScope, androidx.compose.animation.core.InfiniteTransition.class, "startTimeNanos");
                MutableVector animations = (MutableVector) PrivateAccess.get(animationScope, androidx.compose.animation.core.InfiniteTransition.class, "_animations");
                // Long.MIN_VALUE in c marks an unstarted scope. On the first frame, or when the
                // scale changes, the start is reset to this frame and every child is flagged to
                // rebase its offset o.
                if (startTime == Long.MIN_VALUE || durationScale.element != SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext())) {
                    PrivateAccess.set(animationScope, androidx.compose.animation.core.InfiniteTransition.class, "startTimeNanos", frameMs);
                    Object[] items = animations.content;
                    int size = animations.getSize();
                    for (int i = 0; i < size; i++) {
                        PrivateAccess.set(items[i], androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.class, "startOnTheNextFrame", true);
                    }
                    durationScale.element = SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext());
                }
                float scale = durationScale.element;
                // A scale of 0 snaps each child to l.c and flags it for rebasing, without updating
                // d.
                if (scale == 0.0f) {
                    Object[] items = animations.content;
                    int size = animations.getSize();
                    for (int i = 0; i < size; i++) {
                        androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState child = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) items[i];
                        Object target = child.getAnimation().getTargetValue();
                        child.setValue$animation_core(target);
                        PrivateAccess.set(child, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.class, "startOnTheNextFrame", true);
                    }
                } else {
                    // Play time is the offset from the start divided by the scale. For example,
                    // playTimeMs 1000, c 400 and scale 2 give 300.
                    long playTime = (long) ((playTimeMs - (Long) PrivateAccess.get(animationScope, androidx.compose.animation.core.InfiniteTransition.class, "startTimeNanos")) / scale);
                    Object[] items = animations.content;
                    int size = animations.getSize();
                    boolean finished = true;
                    for (int i = 0; i < size; i++) {
                        androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState child = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) items[i];
                        if (!child.isFinished$animation_core()) {
                            ((MutableState) PrivateAccess.get(animationScope, androidx.compose.animation.core.InfiniteTransition.class, "refreshChildNeeded$delegate")).setValue(Boolean.FALSE);
                            if ((Boolean) PrivateAccess.get(child, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.class, "startOnTheNextFrame")) {
                                PrivateAccess.set(child, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.class, "startOnTheNextFrame", false);
                                PrivateAccess.set(child, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.class, "playTimeNanosOffset", playTime);
                            }
                            // Each child's elapsed time is counted from its own rebased offset o.
                            long elapsed = playTime - (Long) PrivateAccess.get(child, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState.class, "playTimeNanosOffset");
                            Object current = child.getAnimation().getValueFromNanos(elapsed);
                            child.setValue$animation_core(current);
                            child.setFinished$animation_core(child.getAnimation().isFinishedFromNanos(elapsed));
                        }
                        if (!child.isFinished$animation_core()) {
                            finished = false;
                        }
                    }
                    // d is set to true while any child still has m false.
                    ((MutableState) PrivateAccess.get(animationScope, androidx.compose.animation.core.InfiniteTransition.class, "isRunning$delegate")).setValue(!finished);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Ref.FloatRef lastValue = (kotlin.jvm.internal.Ref.FloatRef) first;
                androidx.compose.foundation.gestures.ScrollScope consumer = (androidx.compose.foundation.gestures.ScrollScope) second;
                kotlin.jvm.internal.Ref.FloatRef mappedValue = (kotlin.jvm.internal.Ref.FloatRef) third;
                androidx.compose.foundation.gestures.DefaultFlingBehavior flingScope = (androidx.compose.foundation.gestures.DefaultFlingBehavior) fourth;
                androidx.compose.animation.core.AnimationScope onFrame2 = (androidx.compose.animation.core.AnimationScope) obj;
                float delta = ((Number) onFrame2.getValue()).floatValue() - lastValue.element;
                // lastValue is updated whether or not the delta is consumed.
                float consumed = consumer.scrollBy(delta);
                lastValue.element = ((Number) onFrame2.getValue()).floatValue();
                mappedValue.element = ((Number) ((kotlin.jvm.functions.Function1) onFrame2.getTypeConverter().getConvertFromVector()).invoke(onFrame2.getVelocityVector())).floatValue();
                // The frame is ended via a() when more than 0.5 of the delta goes unconsumed. For
                // example, delta 10 and consumed 9.2 leave 0.8, which triggers a().
                if (Math.abs(delta - consumed) > 0.5f) {
                    onFrame2.cancelAnimation();
                }
                flingScope.getClass();
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Ref.FloatRef lastValue2 = (kotlin.jvm.internal.Ref.FloatRef) first;
                androidx.compose.foundation.gestures.MouseWheelScrollingLogic scrollLogic = (androidx.compose.foundation.gestures.MouseWheelScrollingLogic) second;
                androidx.compose.foundation.gestures.NestedScrollScope scrollScope = (androidx.compose.foundation.gestures.NestedScrollScope) third;
                kotlin.jvm.functions.Function1 stopCheck = (kotlin.jvm.functions.Function1) fourth;
                androidx.compose.animation.core.AnimationScope onFrame3 = (androidx.compose.animation.core.AnimationScope) obj;
                float delta2 = ((Number) onFrame3.getValue()).floatValue() - lastValue2.element;
                // lastValue2 advances by the full delta2 only when the part left over from e(...)
                // satisfies r.p1_2.a. Otherwise the frame is ended at once.
                if (!(Boolean) PrivateAccess.call(null, androidx.compose.foundation.gestures.MouseWheelScrollableKt.class, "isLowScrollingDelta", new Class<?>[]{float.class}, delta2)) {
                    if (!(Boolean) PrivateAccess.call(null, androidx.compose.foundation.gestures.MouseWheelScrollableKt.class, "isLowScrollingDelta", new Class<?>[]{float.class}, delta2 - (Float) PrivateAccess.call(scrollLogic, androidx.compose.foundation.gestures.MouseWheelScrollingLogic.class, "dispatchMouseWheelScroll", new Class<?>[]{androidx.compose.foundation.gestures.NestedScrollScope.class, float.class}, scrollScope, delta2))) {
                        onFrame3.cancelAnimation();
                        return kotlin.Unit.INSTANCE;
                    }
                    lastValue2.element += delta2;
                }
                // stopCheck sees the accumulated value even when delta2 was not applied.
                if (((Boolean) stopCheck.invoke(Float.valueOf(lastValue2.element))).booleanValue()) {
                    onFrame3.cancelAnimation();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unwrapped. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.zenrono.ui

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.repeatOnLifecycle
import app.stats.dashboard.AlertsViewModel
import app.zenrono.data.buildVerdict
import app.zenrono.data.casinoDetail
import app.zenrono.data.complianceScores
import app.zenrono.data.operatorFor
import app.zenrono.data.userMessage
import app.casino.ui2.CasinoDetailUiState
import app.casino.ui2.CasinoDetailViewModel
import app.forum.ui.ThreadViewModel
import loaders.CasinoExtrasTask
import app.onboarding.OnboardingUiState
import app.onboarding.OnboardingViewModel

import java.io.Serializable
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.detectTapAndPress

/**
 * Suspend blocks shared by several screens and components; [caseIndex] selects the block
 * and the other properties hold what it captured.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTask private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(fourth: Any?, fifth: Serializable?, caseIndex: Int) :
        this(caseIndex, null, null, null, fourth, fifth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth, fifth)

    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) :
        this(caseIndex, null, second, third, fourth, fifth)

    constructor(third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, third, fourth, fifth)

    constructor(fifth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, fifth)

    /**
     * Always case 11. backStack is stored in second, navigator in third, progress in fourth and
     * inPredictiveBack in fifth, the slots case 11 reads.
     */
    constructor(navigator: androidx.navigation.compose.ComposeNavigator, progress: MutableFloatState, backStack: MutableState<Any?>, inPredictiveBack: MutableState<Any?>) :
        this(11, null, backStack, navigator, progress, inPredictiveBack)

    /**
     * Always case 1. textFieldState is stored first, ahead of requester, to match the reads in
     * case 1.
     */
    constructor(
        requester: BringIntoViewRequester,
        value: TextFieldValue,
        textFieldState: androidx.compose.foundation.text.LegacyTextFieldState,
        layoutResult: androidx.compose.foundation.text.TextLayoutResultProxy,
        offsetMapping: OffsetMapping,
    ) : this(1, textFieldState, requester, value, layoutResult, offsetMapping)

    /**
     * Always case 6. The block is stored in fourth and the channel in fifth.
     */
    constructor(block: suspend (io.ktor.utils.io.WriterScope) -> Unit, channel: io.ktor.utils.io.ByteChannel) :
        this(6, null, null, null, block, channel)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * What receiver holds depends on caseIndex. Most cases return Unit, and case 3 returns its
     * call's result.
     */
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val textFieldState = first as androidx.compose.foundation.text.LegacyTextFieldState
                try {
                    snapshotFlow { (second as State<Any?>).value }.collect(
                        FlowCollector { writeable -> val manager = fourth as androidx.compose.foundation.text.selection.TextFieldSelectionManager; if (writeable as Boolean && textFieldState.hasFocus) app.zenrono.compose.PrivateAccess.call(null, Class.forName("androidx.compose.foundation.text.CoreTextFieldKt"), "startInputSession", arrayOf(TextInputService::class.java, androidx.compose.foundation.text.LegacyTextFieldState::class.java, TextFieldValue::class.java, ImeOptions::class.java, OffsetMapping::class.java), third as TextInputService, textFieldState, manager.value, fifth as ImeOptions, manager.offsetMapping) else app.zenrono.compose.PrivateAccess.call(null, Class.forName("androidx.compose.foundation.text.CoreTextFieldKt"), "endInputSession", arrayOf(androidx.compose.foundation.text.LegacyTextFieldState::class.java), textFieldState) }
                    )
                } finally {
                    // Runs in finally, so it also happens when collect is cancelled.
                    app.zenrono.compose.PrivateAccess.call(null, Class.forName("androidx.compose.foundation.text.CoreTextFieldKt"), "endInputSession", arrayOf(androidx.compose.foundation.text.LegacyTextFieldState::class.java), textFieldState)
                }
                Unit
            }
            1 -> {
                val requester = second as BringIntoViewRequester
                val value = third as TextFieldValue
                val textDelegate = (first as androidx.compose.foundation.text.LegacyTextFieldState).textDelegate
                val layoutResult = (fourth as androidx.compose.foundation.text.TextLayoutResultProxy).value
                val offsetMapping = fifth as OffsetMapping
                val offset = offsetMapping.originalToTransformed(value.selection.max)
                // An offset inside the text uses its own rect. An offset at the end uses the
                // previous character. Only offset 0 on empty text falls through to the thin rect.
                val cursorRect = if (offset < layoutResult.layoutInput.text.length) {
                    layoutResult.getBoundingBox(offset)
                } else if (offset != 0) {
                    layoutResult.getBoundingBox(offset - 1)
                } else {
                    // empty text: a thin rect as tall as the default text height
                    val size = androidx.compose.foundation.text.computeSizeForDefaultText(textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver).packedValue
                    // The low 32 bits of size are read as an integer, not as float bits. A low
                    // half of 0x14 gives a height of 20f.
                    Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.bringIntoView(cursorRect)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> app.zenrono.compose.PrivateAccess.call(second, io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions::class.java, "serialize", arrayOf(Flow::class.java, KSerializer::class.java, Charset::class.java, io.ktor.utils.io.ByteWriteChannel::class.java, kotlin.coroutines.Continuation::class.java),
                    third as Flow<*>,
                    fourth as KSerializer<Any?>,
                    fifth as Charset,
                    receiver as io.ktor.utils.io.ByteWriteChannel,
                continuation) }
                Unit
            }
            3 -> {
                val request = first as coil3.request.ImageRequest
                coil3.intercept.RealInterceptorChain(
                    request,
                    (second as coil3.RealImageLoader).components.interceptors,
                    0,
                    request,
                    third as coil3.size.Size,
                    fourth as coil3.EventListener,
                    (fifth as coil3.Image?) != null,
                ).proceed()
            }
            4 -> {
                val viewModel = fifth as AlertsViewModel
                val state = viewModel._state
                try {
                    // On failure the previous alerts are kept, and only isLoading and error
                    // change.
                    state.update { it.copy(isLoading = false, alerts = viewModel.repository.alerts()) }
                } catch (e: Exception) {
                    state.update { it.copy(isLoading = false, error = e.userMessage("Couldn't load alerts.")) }
                }
                Unit
            }
            5 -> {
                val producer = receiver as ProduceStateScope<Any?>
                (second as androidx.lifecycle.Lifecycle).repeatOnLifecycle(
                    third as androidx.lifecycle.Lifecycle.State,
                    { val context = fourth as kotlin.coroutines.CoroutineContext; if (context == kotlin.coroutines.EmptyCoroutineContext) (fifth as Flow<Any?>).collect { producer.value = it } else kotlinx.coroutines.withContext(context) { (fifth as Flow<Any?>).collect { producer.value = it } } },
                )
                Unit
            }
            6 -> {
                val channel = fifth as io.ktor.utils.io.ByteChannel
                val scope = receiver as CoroutineScope
                // nested is a child of the caller's job. Cancelling the caller also cancels the
                // block's context.
                val nested = Job(scope.coroutineContext.job)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (fourth as suspend (io.ktor.utils.io.WriterScope) -> Unit)(
                        io.ktor.utils.io.WriterScope(channel, scope.coroutineContext + nested)
                    )
                    // nested must complete before join in finally, or join would wait forever.
                    nested.complete()
                    // A caller cancelled during the write closes the channel with that
                    // cancellation as cause.
                    if (scope.coroutineContext.job.isCancelled) {
                        channel.cancel(scope.coroutineContext.job.getCancellationException())
                    }
                } catch (e: Throwable) {
                    // Any throwable, including cancellation, cancels nested and closes the channel
                    // with it.
                    nested.cancel("Exception thrown while writing to channel", e)
                    channel.cancel(e)
                } finally {
                    nested.join()
                    // A failure in g is dropped, so it cannot replace the outcome above.
                    runCatching { channel.flushAndClose() }
                }
                Unit
            }
            7 -> {
                val modifierNode = fourth as androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
                val session = second as androidx.compose.ui.platform.AndroidPlatformTextInputSession
                val scope = receiver as CoroutineScope
                val inputMethodManager = androidx.compose.foundation.text.input.internal.InputMethodManagerImpl(session.view)
                val request = androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest(session.view, { matrix: androidx.compose.ui.graphics.Matrix -> app.zenrono.compose.PrivateAccess.call(null, androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter::class.java, "startInput\$localToScreen", arrayOf(androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode::class.java, FloatArray::class.java), fifth as androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode, matrix.values); Unit }, inputMethodManager)
                if (androidx.compose.foundation.text.handwriting.isStylusHandwritingSupported) {
                    scope.launch { androidx.compose.runtime.withFrameMillis { }; (app.zenrono.compose.PrivateAccess.call(modifierNode, androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter::class.java, "getStylusHandwritingTrigger", arrayOf()) as kotlinx.coroutines.flow.SharedFlow<Any?>).collect { inputMethodManager.startStylusHandwriting() } }
                }
                @Suppress("UNCHECKED_CAST")
                (third as ((androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest) -> Unit)?)?.invoke(request)
                // c holds the request only while the session runs. finally clears it, even on
                // cancellation.
                app.zenrono.compose.PrivateAccess.set(modifierNode, androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter::class.java, "currentRequest", request)
                try {
                    session.startInputMethod(request)
                } finally {
                    app.zenrono.compose.PrivateAccess.set(modifierNode, androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter::class.java, "currentRequest", null)
                }
            }
            8 -> {
                val viewModel = fourth as CasinoDetailViewModel
                val repository = viewModel.repository
                val state = viewModel._state
                try {
                    val casino = repository.casinoDetail(fifth as String)
                    if (casino == null) {
                        state.value = CasinoDetailUiState(isLoading = false)
                        // An unknown id ends loading with an otherwise empty state.
                        return Unit
                    }
                    val compliance = repository.complianceScores(casino.name)
                    val verdict = buildVerdict(casino.complianceScore, compliance?.breakdown)
                    // coroutineScope returns only when all extras are done. A failure in any of
                    // them goes to the catch below with no state written.
                    val (payoutEvidence, reputation, incidents) =
                        coroutineScope(CasinoExtrasTask(viewModel, casino, null, 3))
                    state.value = CasinoDetailUiState(
                        isLoading = false,
                        casino = casino,
                        compliance = compliance,
                        verdict = verdict,
                        payoutEvidence = payoutEvidence,
                        reputation = reputation,
                        incidents = incidents,
                    )
                } catch (e: Exception) {
                    // loadJob is cleared only on failure.
                    viewModel.loadJob = null
                    state.update { it.copy(isLoading = false, error = e.userMessage("Couldn't load this operator.")) }
                }
                Unit
            }
            9 -> {
                val threadId = fifth as String
                val viewModel = fourth as ThreadViewModel
                val state = viewModel._state
                val repository = viewModel.repository
                try {
                    // A failure loading the thread or its replies takes the catch path. Only the
                    // operator lookup is allowed to fail quietly.
                    val thread = repository.thread(threadId)
                    val replies = repository.replies(threadId)
                    // the operator is optional, a failed lookup leaves it empty
                    val operator = if (thread == null) {
                        null
                    } else {
                        runCatching { repository.operatorFor(thread) }.getOrNull()
                    }
                    state.update {
                        it.copy(isLoading = false, thread = thread, replies = replies, operator = operator)
                    }
                } catch (e: Exception) {
                    state.update { it.copy(isLoading = false, error = e.userMessage("Couldn't load this thread.")) }
                }
                Unit
            }
            10 -> {
                val transition = fifth as Transition<Any?>
                val targetState = fourth as Any
                val seekable = third as n.y0_2
                val currentState = seekable.j.value
                if (targetState != currentState) {
                    n.y0_2.T0(seekable)
                    seekable.c1(0.0f)
                    transition.p(targetState)
                    transition.n(0L)
                    seekable.N0(currentState)
                    seekable.j.value = targetState
                }
                // The mutex is released in finally, so a failing read of l cannot leave it locked.
                val mutex = seekable.s
                mutex.e()
                val composedTargetState = try {
                    seekable.l
                } finally {
                    mutex.g(null)
                }
                if (targetState != composedTargetState) {
                    if (seekable.u == Long.MIN_VALUE) {
                        (coroutineContext).monotonicFrameClock.withFrameNanos(seekable.x)
                    } else {
                        seekable.X0()
                    }
                    n.y0_2.W0(seekable)
                }
                val fraction = seekable.q
                // The transition already shows the target, so no animation is prepared.
                if (seekable.k.value == targetState) {
                    return Unit
                }
                if (fraction.g() < 1.0f) {
                    var animation = seekable.w
                    // A fresh animation is set up only when none exists or the existing one still
                    // has a spec in b.
                    if (animation == null || animation.b != null) {
                        val animationSpec = animation?.b
                        val initialVelocity = if (animation != null && animationSpec != null) {
                            animationSpec.o(animation.a, animation.e, n.y0_2.B, animation.f ?: n.y0_2.A) as n.k_2
                        } else if (animation != null && animation.a != 0L) {
                            // g is divided by 1E9, so it is in nanoseconds. 300_000_000 gives 0.3
                            // s and a velocity of about 3.33.
                            val duration = animation.g
                            val seconds = (if (duration == Long.MIN_VALUE) seekable.n_3 else duration) / 1E9F
                            // A zero or negative duration uses A, which avoids dividing by zero.
                            if (seconds <= 0.0f) n.y0_2.A else n.k_2(1.0f / seconds)
                        } else {
                            n.y0_2.A
                        }
                        if (animation == null) {
                            animation = n.r0_2()
                        }
                        val start = animation.e
                        animation.b = null
                        animation.c = false
                        animation.d = fraction.g()
                        start.e(fraction.g(), 0)
                        val totalDuration = seekable.n_3
                        animation.g = totalDuration
                        animation.a = 0L
                        animation.f = initialVelocity
                        // h is the remaining share of the total. A fraction of 0.25 over
                        // 400_000_000 becomes W(300_000_000.0).
                        animation.h = ((1.0 - fraction.g()) * totalDuration).roundToLong()
                        seekable.w = animation
                    }
                }
                n.y0_2.U0(seekable)
                seekable.N0(targetState)
                n.y0_2.V0(seekable)
                seekable.c1(0.0f)
                Unit
            }
            11 -> {
                val progress = fourth as MutableFloatState
                val inPredictiveBack = fifth as MutableState<Any?>
                val navigator = third as androidx.navigation.compose.ComposeNavigator
                val backStack = second as State<Any?>
                @Suppress("UNCHECKED_CAST")
                val backEvents = receiver as Flow<Any?>
                progress.floatValue = 0.0f
                val currentEntry = (backStack.value as List<*>).lastOrNull() as androidx.navigation.NavBackStackEntry?
                navigator.prepareForTransition(currentEntry!!)
                navigator.prepareForTransition((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as androidx.navigation.NavBackStackEntry)
                try {
                    backEvents.collect(FlowCollector { backEvent -> inPredictiveBack.value = true; progress.floatValue = (backEvent as androidx.activity.BackEventCompat).progress })
                    // The entry is popped only when the back events finish normally. On
                    // cancellation only the flag is reset.
                    inPredictiveBack.value = false
                    navigator.popBackStack(currentEntry, false)
                } catch (e: CancellationException) {
                    inPredictiveBack.value = false
                }
                Unit
            }
            12 -> {
                (second as androidx.compose.ui.input.pointer.PointerInputScope).detectTapAndPress(
                    third as suspend androidx.compose.foundation.gestures.PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit, fourth as (androidx.compose.ui.geometry.Offset) -> Unit,
                )
                Unit
            }
            13 -> {
                val scrollingLogic = fourth as androidx.compose.foundation.gestures.ScrollingLogic
                val latestEvent = fifth as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val node = third as androidx.compose.foundation.gestures.MouseWheelScrollingLogic
                val scrollScope = receiver as androidx.compose.foundation.gestures.NestedScrollScope
                // MouseWheelScrollDelta is private to the library file: its members are read by name.
                val deltaClass = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic\$MouseWheelScrollDelta")
                val logicClass = androidx.compose.foundation.gestures.MouseWheelScrollingLogic::class.java
                val channel = app.zenrono.compose.PrivateAccess.get(node, logicClass, "channel")
                var delta = with(scrollingLogic) { androidx.compose.ui.geometry.Offset(app.zenrono.compose.PrivateAccess.call(latestEvent.element, deltaClass, "getValue-F1C5BW0", arrayOf()) as Long).toFloat().reverseIfNeeded() }
                var scrollState = app.zenrono.compose.PrivateAccess.get(node, logicClass, "scrollingLogic") as androidx.compose.foundation.gestures.ScrollingLogic
                with(scrollState) { scrollScope.scrollBy(delta.reverseIfNeeded().toOffset(), androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput).reverseIfNeeded().toFloat() }
                // The loop runs until an event should be applied immediately. Each pass waits for
                // the next event before scrolling by its delta.
                while (!(app.zenrono.compose.PrivateAccess.call(latestEvent.element, deltaClass, "getShouldApplyImmediately", arrayOf()) as Boolean)) {
                    latestEvent.element = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> app.zenrono.compose.PrivateAccess.call(node, logicClass, "busyReceive", arrayOf(kotlinx.coroutines.channels.Channel::class.java, kotlin.coroutines.Continuation::class.java), channel, continuation) }
                    val event = latestEvent.element
                    app.zenrono.compose.PrivateAccess.call(node, logicClass, "trackVelocity", arrayOf(deltaClass), event)
                    // fold in an event that is already waiting
                    val pending = app.zenrono.compose.PrivateAccess.call(node, logicClass, "sumOrNull", arrayOf(kotlinx.coroutines.channels.Channel::class.java), channel)
                    if (pending != null) {
                        app.zenrono.compose.PrivateAccess.call(node, logicClass, "trackVelocity", arrayOf(deltaClass), pending)
                        // The pending event is merged into the latest one, so both count toward
                        // this pass's delta.
                        latestEvent.element = app.zenrono.compose.PrivateAccess.call(latestEvent.element, deltaClass, "plus", arrayOf(deltaClass), pending)
                    }
                    delta = with(scrollingLogic) { androidx.compose.ui.geometry.Offset(app.zenrono.compose.PrivateAccess.call(latestEvent.element, deltaClass, "getValue-F1C5BW0", arrayOf()) as Long).toFloat().reverseIfNeeded() }
                    scrollState = app.zenrono.compose.PrivateAccess.get(node, logicClass, "scrollingLogic") as androidx.compose.foundation.gestures.ScrollingLogic
                    with(scrollState) { scrollScope.scrollBy(delta.reverseIfNeeded().toOffset(), androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput).reverseIfNeeded().toFloat() }
                }
                Unit
            }
            14 -> finishOnboarding()
            15 -> runRecomposer(receiver as CoroutineScope)
            16 -> {
                @Suppress("UNCHECKED_CAST")
                collectDistinctValues(receiver as FlowCollector<Any?>)
            }
            else -> {
                // An empty list returns receiver unchanged. Otherwise the first element ends the
                // call: ClassCastException if it is non-null, NullPointerException if it is null.
                for (element in fourth as List<*>) {
                    // no element of this list can be used here
                    if (element != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                receiver
            }
        }
    }

    private suspend fun finishOnboarding(): Any {
        val viewModel = third as OnboardingViewModel
        val userId = second as String?
        if (userId != null) {
            val uiState = fifth as OnboardingUiState
            // a failed profile sync does not stop onboarding from finishing
            runCatching {
                viewModel.userProfileRepository.completeOnboarding(userId, uiState.geo, uiState.interests.toList())
            }
        }
        // Marked done whether or not userId is present or the profile sync failed.
        viewModel.onboardingPreferences.setOnboardingDone(true)
        val state = viewModel._state
        state.value = state.value.copy(isFinishing = false)
        (fourth as kotlin.jvm.functions.Function0<Any?>).invoke()
        return Unit
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any {
        val recomposer = third as Recomposer
        // All checks and the claim of d happen under one lock, so two callers cannot both pass the
        // "already running" check.
        synchronized(recomposer.c) {
            val closeCause = recomposer.e
            if (closeCause != null) {
                throw closeCause
            }
            if ((recomposer.currentState.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.d != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.d = callingJob
            if (recomposer.y() != null) {
                s0.l_2.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        val applyObserverHandle = h1.h_2.d(a0.j0_2(25, recomposer))
        val recomposerInfo = recomposer.y
        // add this recomposer to the shared running set
        while (true) {
            val running = Recomposer.z
            val oldSet = running.value as y0.b_2
            var newSet = oldSet as b1.c_2
            val empty = c1.b_2.a
            val links = newSet.k
            if (!links.containsKey(recomposerInfo)) {
                if (newSet.isEmpty()) {
                    newSet = b1.c_2(recomposerInfo, recomposerInfo, links.a(recomposerInfo, b1.a_2(empty, empty)))
                } else {
                    // The new entry becomes the tail: the old tail's link now points to it, and it
                    // points back to the old tail.
                    val last = newSet.j
                    val lastLinks = links.get(last)!! as b1.a_2
                    val updatedLinks = links.a(last, b1.a_2(lastLinks.a, recomposerInfo))
                        .a(recomposerInfo, b1.a_2(last, empty))
                    newSet = b1.c_2(newSet.i, recomposerInfo, updatedLinks)
                }
            }
            // The identity check lets an unchanged set skip the write. A failed compareAndSet
            // means another thread replaced the set, so the loop starts again.
            if (oldSet === newSet || running.compareAndSet(oldSet, newSet)) {
                break
            }
        }
        try {
            val compositions = synchronized(recomposer.c) {
                recomposer.D()
            }
            for (index in 0 until compositions.size) {
                for (slot in (compositions[index] as ControlledComposition).n.k) {
                    val observer = slot as? RecomposeScope
                    observer?.invalidate()
                }
            }
            coroutineScope(r.s0_2(fourth as suspend CoroutineScope.(MonotonicFrameClock) -> Unit, fifth as k2.a1_2, null, 6))
        } finally {
            // Released in finally, so the observer registered above is removed even when the run
            // fails or is cancelled.
            applyObserverHandle.a()
            synchronized(recomposer.c) {
                // d is cleared only if it still holds this call's job, so another job stored there
                // is kept.
                if (recomposer.d === callingJob) {
                    recomposer.d = null
                }
                if (recomposer.y() != null) {
                    s0.l_2.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            s0.x1_2.a(Recomposer.Companion, recomposer.y)
        }
        return Unit
    }

    /**
     * Returns Nothing: the loop ends only through an exception or cancellation, and finally then
     * disposes the manager.
     */
    private suspend fun collectDistinctValues(collector: FlowCollector<Any?>): Nothing {
        val block = fifth as kotlin.jvm.functions.Function0<Any?>
        val readObserver = n1.h_2(17, false)
        readObserver.j = s0.m2()
        val appliedChanges = kotlinx.coroutines.channels.Channel<Any?>(1)
        try {
            var lastValue = readObserver.U(appliedChanges, block)
            // The first value is always emitted. Later values are emitted only when they differ by
            // equals.
            collector.emit(lastValue)
            while (true) {
                // Suspends until appliedChanges yields the next element before the block is read
                // again.
                appliedChanges.receive()
                val newValue = readObserver.U(appliedChanges, block)
                if (newValue != lastValue) {
                    collector.emit(newValue)
                    lastValue = newValue
                }
            }
        } finally {
            (readObserver.j as a8.m_2?)?.M0(appliedChanges)
            val manager = readObserver.j as a8.m_2?
            if (manager == null) {
                // A manager that is already gone is reported first. The !! below then throws.
                s0.q1_2.b("Called dispose on a manager that has been disposed of")
            }
            manager!!.G0()
            readObserver.j = null
        }
    }
}

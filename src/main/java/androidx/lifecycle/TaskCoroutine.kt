@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.zenrono.data.ForumReply
import app.zenrono.data.ForumRepository
import app.zenrono.data.SocialRepository
import app.zenrono.data.onboarding.UserProfileRepository
import app.zenrono.data.remote.ForumWriteResponse
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.durationScale
import kotlinx.coroutines.launch
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import common.GestureScopes
import forum.ThreadState
import app.forum.ui.ThreadViewModel
import androidx.compose.ui.unit.IntRect
import gestures.DragLoop
import gestures.DragTracker
import gestures.GestureDispatcher
import androidx.compose.ui.graphics.toAndroidRect
import input.PointerInputHandle
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapAndPress
import app.messages.MessagesViewModel
import onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import people.FriendsViewModel
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState

// Several coroutine bodies in one class; stateKind selects which one runs.
class TaskCoroutine private constructor(
    private val stateKind: Int,
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Block goes to captured1, lifecycle to captured2 and state to captured3, the slots
     * runWithDispatcher reads back.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) :
        this(1, null, block, lifecycle, state)

    /**
     * stateKind comes last here but first in the primary constructor, so these two signatures
     * can't clash.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, captured3: Any?, stateKind: Int) :
        this(stateKind, captured0, captured1, captured2, captured3)

    /**
     * captured0 stays null. runCollectMapped uses this with kind 3 to hand the source, target and
     * initial value to runCollectState.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, stateKind: Int) :
        this(stateKind, null, captured1, captured2, captured3)

    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) :
        this(0, null, null, block, mutex)

    constructor(holder: PlatformSelectionBehaviorsImpl, block: suspend (TextClassifier?) -> Any?) :
        this(8, null, block, null, holder)

    constructor(dispatcher: GestureDispatcher) :
        this(17, null, null, null, dispatcher)

    constructor(toolingOverride: MutableState<*>, transition: InfiniteTransition) :
        this(11, null, null, toolingOverride, transition)

    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        holder: AtomicReference<Any?>,
        session: suspend (Any?) -> Any?,
    ) : this(6, null, sessionInitializer, holder, session)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Any stateKind outside 0..17 falls through to runSaveUsername.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (stateKind) {
        0 -> runLaunchGuarded()
        1 -> runWithDispatcher(receiver as CoroutineScope)
        2 -> runProgress()
        3 -> runCollectState(receiver as SharingCommand)
        4 -> runCollectMapped()
        5 -> runSetupAndRun(receiver as PointerInputScope)
        6 -> runSwapAndInvoke(receiver as CoroutineScope)
        7 -> runRecomposition()
        8 -> runWithClassifier()
        9 -> runReply()
        10 -> runAnimateToTarget()
        11 -> runAnimateLoop(receiver as CoroutineScope)
        12 -> runSeekAnimation(receiver as CoroutineScope)
        13 -> runRequestFriend()
        14 -> runScrollCapture()
        15 -> runSendDm()
        16 -> runPointerGestures(receiver as CoroutineScope)
        17 -> runEventLoop(receiver as CoroutineScope)
        else -> runSaveUsername()
    }

    private suspend fun runLaunchGuarded(): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = captured2 as suspend CoroutineScope.() -> Unit
        val mutex = captured3 as Mutex
        // The lock is held until the block and every child it launches have finished, so guarded
        // blocks never overlap.
        mutex.withLock {
            coroutineScope { block() }
        }
        return Unit
    }

    private suspend fun runWithDispatcher(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = captured1 as suspend CoroutineScope.() -> Unit
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        (captured2 as Lifecycle).repeatOnLifecycle(captured3 as Lifecycle.State, block)
        return Unit
    }

    private suspend fun runProgress(): Any? {
        val backState = captured1!!
        val handlerClass = Class.forName("androidx.activity.compose.ComposePredictiveBackHandler")
        // Without predictive back, onBack is never called and the progress check is skipped.
        if (!(app.zenrono.compose.PrivateAccess.get(backState, handlerClass, "isPredictiveBack") as Boolean)) {
            return Unit
        }

        var completed = false
        @Suppress("UNCHECKED_CAST") val onBack =
            captured2 as suspend (Flow<Any?>) -> Unit
        val source = captured3!!
        // onCompletion also runs when collection ends early or is cancelled. The flag stays false
        // only if onBack returns without ever collecting the flow.
        onBack((app.zenrono.compose.PrivateAccess.get(source, handlerClass, "activeChannel") as kotlinx.coroutines.channels.Channel<Any?>).consumeAsFlow().onCompletion { completed = true })

        check(completed) {
            "You must collect the progress flow"
        }

        return Unit
    }

    private suspend fun runCollectState(command: SharingCommand): Any? {
        @Suppress("UNCHECKED_CAST") val upstream: Flow<Any?> =
            captured1 as Flow<Any?>
        @Suppress("UNCHECKED_CAST") val state: MutableStateFlow<Any?> =
            captured2 as MutableStateFlow<Any?>
        val initialValue = captured3

        when (command) {
            SharingCommand.START -> upstream.collect(state)
            SharingCommand.STOP -> {}
            // Without an initial value, the replay cache is cleared. Otherwise the initial value
            // is emitted again. Plain STOP keeps the last value.
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (initialValue === NO_VALUE) state.resetReplayCache() else state.tryEmit(initialValue)
        }
        return Unit
    }

    private suspend fun runCollectMapped(): Any? {
        val started = captured0 as SharingStarted
        @Suppress("UNCHECKED_CAST") val source: Flow<Any?> =
            captured1 as Flow<Any?>
        @Suppress("UNCHECKED_CAST") val target: MutableStateFlow<Any?> =
            captured2 as MutableStateFlow<Any?>
        val initialValue = captured3

        when {
            started === SharingStarted.Eagerly -> source.collect(target)
            // Once started, Lazily never stops collecting, even after the subscriber count drops
            // back to zero.
            started === SharingStarted.Lazily -> {
                // wait for the first subscriber before collecting
                target.subscriptionCount.first { it > 0 }
                source.collect(target)
            }
            else -> started.command(target.subscriptionCount).distinctUntilChanged().collectLatest {
                TaskCoroutine(source, target, initialValue, 3).invoke(it)
            }
        }
        return Unit
    }

    private suspend fun runSetupAndRun(pointerScope: PointerInputScope): Nothing {
        @Suppress("UNCHECKED_CAST")
        val onEvent = captured1 as (androidx.compose.ui.geometry.Offset) -> Unit
        // detectTapAndPress: each gesture waits for a down, runs onPress with its press scope
        // and calls onEvent (onTap) when the pointer is released without being consumed.
        coroutineScope { pointerScope.detectTapAndPress(captured3 as suspend PressGestureScope.(androidx.compose.ui.geometry.Offset) -> Unit, onEvent) }
        kotlinx.coroutines.awaitCancellation()
    }

    private suspend fun runSwapAndInvoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val sessionInitializer = captured1 as (CoroutineScope) -> Any?
        @Suppress("UNCHECKED_CAST")
        val holder = captured2 as AtomicReference<Any?>
        val sessionClass = Class.forName("androidx.compose.ui.SessionMutex\$Session")
        @Suppress("UNCHECKED_CAST")
        val invoke = captured3 as suspend (Any?) -> Any?

        val newSession = app.zenrono.compose.PrivateAccess.construct(sessionClass.name, arrayOf(kotlinx.coroutines.Job::class.java, Any::class.java), scope.coroutineContext.job, sessionInitializer(scope))
        // a new session cancels the one it replaces
        val existing = holder.getAndSet(newSession)
        if (existing != null) {
            // Waits until the replaced invocation has fully finished before this one starts.
            (app.zenrono.compose.PrivateAccess.get(existing, sessionClass, "job") as kotlinx.coroutines.Job).cancelAndJoin()
        }
        try {
            return invoke(app.zenrono.compose.PrivateAccess.get(newSession, sessionClass, "value"))
        } finally {
            // Clears the holder only if it still holds this session, so a newer session is never
            // wiped by an older one finishing.
            holder.compareAndSet(newSession, null)
        }
    }

    private suspend fun runRecomposition(): Any? {
        @Suppress("UNCHECKED_CAST")
        val jobHolder = captured0 as Ref.ObjectRef<Any?>
        val runner = captured1 as Recomposer
        val lifecycleOwner = captured2 as LifecycleOwner
        val observer = captured3 as LifecycleEventObserver

        try {
            // WindowRecomposer's ON_CREATE body: recomposes until the recomposer is closed.
            runner.runRecomposeAndApplyChanges()
        } finally {
            // The observer is removed on every exit path, including cancellation.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    // Reuses the cached classifier unless it is missing or destroyed.
    private suspend fun runWithClassifier(): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = captured1 as suspend (TextClassifier?) -> Any?
        val holder = captured3 as PlatformSelectionBehaviorsImpl
        val holderClass = PlatformSelectionBehaviorsImpl::class.java

        // Serialises the lookup so only one loader runs at a time.
        val classifier = (app.zenrono.compose.PrivateAccess.get(holder, holderClass, "mutex") as Mutex).withLock {
            val current = app.zenrono.compose.PrivateAccess.get(holder, holderClass, "textClassificationSession") as TextClassifier?
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // The loader gets 300 ms. On timeout the classifier is null, and the block still
                // runs with null.
                withTimeoutOrNull(300L) { androidx.compose.foundation.text.selection.TextClassifierHelperMethods.createTextClassificationSession(app.zenrono.compose.PrivateAccess.get(holder, holderClass, "context") as android.content.Context, app.zenrono.compose.PrivateAccess.get(holder, holderClass, "selectedTextType") as androidx.compose.foundation.text.selection.SelectedTextType).also { app.zenrono.compose.PrivateAccess.set(holder, holderClass, "textClassificationSession", it) } }
            }
        }

        // The block gets 200 ms. The result is null on timeout.
        return withTimeoutOrNull(200L) { block(classifier) }
    }

    private suspend fun runReply(): Any? {
        val viewModel = captured0 as ThreadViewModel
        val threadId = captured1 as String
        val body = captured2 as String
        val thm = captured3 as ThreadState
        val state = viewModel.state

        val forumRepository: ForumRepository = viewModel.forumRepository
        val replyingTo: ForumReply? = thm.replyingTo
        val result = forumRepository.createReply(threadId, body, replyingTo?.id)
        val response: ForumWriteResponse? = result.getOrNull()

        // Both failure branches put the body back into the draft. The held-for-review and success
        // branches leave it out.
        if (result.isFailure) {
            state.update {
                it.copy(draft = body, isPosting = false, statusMessage = result.exceptionOrNull()?.message)
            }
        } else if (response?.error != null) {
            state.update { it.copy(draft = body, isPosting = false, statusMessage = response.error) }
        } else if (response != null && !response.published) {
            state.update {
                it.copy(
                    isPosting = false,
                    statusMessage = response.message ?: "Held for review before it appears.",
                    replyingTo = null,
                )
            }
        } else {
            // A success result with a null response also lands here and reloads the thread.
            state.update { it.copy(isPosting = false, replyingTo = null) }
            viewModel.pendingReply = null
            viewModel.loadThread(threadId)
        }

        return Unit
    }

    private suspend fun runAnimateToTarget(): Any? {
        val target = captured0
        val animatable = captured1 as Animatable<Any?, *>
        val specState = captured2 as MutableState<*>
        val listenerState = captured3 as MutableState<*>

        // If the value is already animating to this target, nothing runs and the listener is not
        // called.
        if (target == animatable.targetValue) {
            return Unit
        }
        animatable.animateTo(target, specState.value as AnimationSpec<Any?>)

        @Suppress("UNCHECKED_CAST")
        val listener = listenerState.value as ((Any?) -> Any?)?
        listener?.invoke(animatable.value)
        return Unit
    }

    private suspend fun runAnimateLoop(scope: CoroutineScope): Nothing {
        val toolingOverride = captured2 as MutableState<*>
        val transition = captured3 as InfiniteTransition
        val transitionClass = InfiniteTransition::class.java
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f

        // This loop never returns normally. It ends only by cancellation or an exception.
        while (true) {
            val onFrame = { frameTimeNanos: Long ->
                val currentTimeNanos = (toolingOverride.value as androidx.compose.runtime.State<*>?)?.value as Long? ?: frameTimeNanos
                @Suppress("UNCHECKED_CAST")
                val animations = app.zenrono.compose.PrivateAccess.get(transition, transitionClass, "_animations") as androidx.compose.runtime.collection.MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>
                if (app.zenrono.compose.PrivateAccess.get(transition, transitionClass, "startTimeNanos") as Long == Long.MIN_VALUE || durationScale.element != scope.coroutineContext.durationScale) {
                    app.zenrono.compose.PrivateAccess.set(transition, transitionClass, "startTimeNanos", frameTimeNanos)
                    animations.forEach { it.reset() }
                    durationScale.element = scope.coroutineContext.durationScale
                }
                if (durationScale.element == 0.0f) {
                    animations.forEach { it.skipToEnd() }
                } else {
                    val playTimeNanos = ((currentTimeNanos - app.zenrono.compose.PrivateAccess.get(transition, transitionClass, "startTimeNanos") as Long) / durationScale.element).toLong()
                    app.zenrono.compose.PrivateAccess.call(transition, transitionClass, "onFrame", arrayOf(Long::class.javaPrimitiveType), playTimeNanos)
                }
            }
            // an animation policy in the context is not supported here
            if (coroutineContext[InfiniteAnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            (coroutineContext).monotonicFrameClock.withFrameNanos(onFrame)
            // animations are off: wait until the duration scale becomes positive again
            if (durationScale.element == 0.0f) {
                snapshotFlow { scope.coroutineContext.durationScale }.first { it > 0.0f }
            }
        }
    }

    private suspend fun runSeekAnimation(scope: CoroutineScope): Any? {
        val seekable = captured1 as SeekableTransitionState<Any?>
        val target = captured2
        val transition = captured3 as Transition<Any?>

        val currentState = seekable.currentState
        val fraction = seekable.fraction
        // When a different target is requested with no active transition, nothing happens.
        if (currentState != target) {
            val activeTransition = app.zenrono.compose.PrivateAccess.get(seekable, SeekableTransitionState::class.java, "transition") as Transition<Any?>?
            if (activeTransition != null) {
                seekable.animateTo(target)
            }
        } else {
            // Nanoseconds to milliseconds, e.g. 500_000_000 ns gives 500 ms.
            val durationMillis = (transition.totalDurationNanos as Number).toLong() / 1000000
            val startValue = fraction
            // The tween length scales with the remaining fraction. A fraction of 0.4 over 500 ms
            // gives a 200 ms tween from 0.4 down to 0.
            val spec = tween<Float>((fraction * durationMillis).toInt())
            androidx.compose.animation.core.animate(startValue, 0.0f, 0.0f, spec) { value, _ -> scope.launch { seekable.seekTo(value, target) } }
        }
        return Unit
    }

    private suspend fun runRequestFriend(): Any? {
        val viewModel = captured1 as FriendsViewModel
        val userId = captured2 as String
        val friendId = captured3 as String

        // Request failures are dropped. The list refreshes either way.
        runCatching {
            val repo: SocialRepository = viewModel.socialRepository
            repo.requestFriend(userId, friendId)
        }
        viewModel.refresh()
        return Unit
    }

    private suspend fun runScrollCapture(): Any? {
        val handler = captured0 as ComposeScrollCaptureCallback
        val session = captured1 as ScrollCaptureSession
        val child = captured2 as Rect
        @Suppress("UNCHECKED_CAST")
        val div = captured3 as Consumer<Rect>

        val captured = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> app.zenrono.compose.PrivateAccess.call(handler, ComposeScrollCaptureCallback::class.java, "onScrollCaptureImageRequest", arrayOf(ScrollCaptureSession::class.java, IntRect::class.java, kotlin.coroutines.Continuation::class.java), session, IntRect(child.left, child.top, child.right, child.bottom), continuation) } as IntRect
        div.accept(captured.toAndroidRect())
        return Unit
    }

    private suspend fun runSendDm(): Any? {
        val viewModel = captured0 as MessagesViewModel
        val senderId = captured1 as String
        val peerId = captured2 as String
        val text = captured3 as String
        val state = viewModel.state

        val repo: SocialRepository = viewModel.socialRepository
        // a non-null result is the error message
        val error = repo.sendDm(senderId, peerId, text)
        // On error the text goes back into the draft. On success only the error is cleared and the
        // conversation reloaded.
        if (error != null) {
            state.update { it.copy(error = error, draft = text) }
        } else {
            state.update { it.copy(error = null) }
            viewModel.loadMessages(peerId)
        }
        return Unit
    }

    private suspend fun runPointerGestures(scope: CoroutineScope): Any? {
        val pointerInput = captured1 as PointerInputHandle
        @Suppress("UNCHECKED_CAST")
        val onDrag = captured2 as (Any?, Any?, Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val onEnd = captured3 as (Any?) -> Any?

        val tracker = DragTracker(pointerInput)
        GestureScopes.awaitGestures(pointerInput, DragLoop(scope, tracker, onDrag, onEnd, null))
        return Unit
    }

    private suspend fun runEventLoop(scope: CoroutineScope): Any? {
        val dispatcher = captured3 as GestureDispatcher
        try {
            // The activity check runs only between events, while receive suspends until the next
            // one.
            while (scope.coroutineContext.isActive) {
                val state = dispatcher.state
                val event = dispatcher.events.receive()
                dispatcher.handle(state, event)
            }
        } finally {
            // Cleared on every exit, including cancellation while waiting in receive.
            dispatcher.loopJob = null
        }
        return Unit
    }

    private suspend fun runSaveUsername(): Any? {
        val viewModel = captured1 as OnboardingViewModel
        val uid = captured2 as String
        val username = captured3 as String

        runCatching {
            val repo: UserProfileRepository = viewModel.userProfileRepository
            repo.saveUsername(uid, username)
        }.onSuccess {
            val state = viewModel.state
            state.value = state.value.copy(step = OnboardingStep.LOCATION, isSaving = false)
            viewModel.onStepChanged()
        }.onFailure { e ->
            val state = viewModel.state
            state.value = state.value.copy(
                error = e.message ?: "Couldn't save that username. Try another.",
                isSaving = false,
            )
        }

        return Unit
    }
}

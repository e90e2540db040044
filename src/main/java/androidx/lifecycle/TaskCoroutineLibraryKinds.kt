/*
 * Packs fifteen suspend bodies into one class. Each constructor stores an integer kind and up to
 * four captured values, and invoke dispatches on that kind to a private run method that casts the
 * captured slots back to their types. The bodies cover mutex-guarded blocks, a main-dispatcher
 * switch, predictive back progress, state-flow sharing, pointer and drag gestures, session
 * swapping, recomposition, text classification, looping and seeking animations, scroll capture and
 * a gesture event loop. Flow sharing spans two kinds: kind 4 builds a fresh kind-3 instance for
 * each sharing command it sees. A kind read with the wrong constructor, or an invoke receiver of
 * the wrong type, fails with a ClassCastException.
 */
package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.zenrono.data.ForumReply
import app.zenrono.data.ForumRepository
import app.zenrono.data.SocialRepository
import app.zenrono.data.onboarding.UserProfileRepository
import app.zenrono.data.remote.ForumWriteResponse
import activity.BackProgressSource
import activity.PredictiveBackState
import animation.AnimatedValue
import animation.Animations
import animation.LoopingTransition
import animation.MutatorSupport
import animation.PositivePredicate
import animation.SeekTask
import animation.SeekTransition
import animation.SeekableState
import animation.ValueSpec
import classification.TextClassifierHolder
import common.GestureScopes
import common.TargetValue
import forum.ThreadState
import app.forum.ui.ThreadViewModel
import foundation.ClassifyTask
import foundation.ComposeTask
import foundation.InfiniteFrameTask
import foundation.ScopeValueReader
import geometry.PixelRect
import gestures.DragLoop
import gestures.DragTracker
import gestures.GestureDispatcher
import graphics.RectConversions
import input.PointerInputHandle
import interaction.TapHandler
import interaction.TapState
import loading.ClassifierLoader
import app.messages.MessagesViewModel
import motion.SeekUpdate
import onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import people.FriendsViewModel
import platform.AnimationPolicy
import platform.JobHolder
import platform.PointerScope
import platform.RecomposerLifecycleObserver
import runtime.CompositionRunner
import runtime.MutableObservableState
import runtime.RecomposeLoop
import runtime.RuntimeUtils
import scrollcapture.ScrollCaptureHandler
import app.zenrono.derived.Session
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
import kotlinx.coroutines.flow.internal.NO_VALUE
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
import kotlin.jvm.internal.Ref

// Several coroutine bodies in one class; stateKind selects which one runs.
class TaskCoroutineLibraryKinds private constructor(
    private val stateKind: Int,
    private val captured0: Any?,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
) {
    /**
     * Kind 1 stores the block in captured1, the lifecycle in captured2 and the state in captured3,
     * the slots runWithDispatcher reads back.
     */
    constructor(lifecycle: y_2, state: p_2, block: suspend CoroutineScope.() -> Unit) :
        this(1, null, block, lifecycle, state)

    /**
     * This is the only public form that fills captured0, so kinds 4, 7, 10 and 14 must be built
     * through it, because their bodies read captured0. The kind comes last here but first in the
     * private constructor.
     */
    constructor(captured0: Any?, captured1: Any?, captured2: Any?, captured3: Any?, stateKind: Int) :
        this(stateKind, captured0, captured1, captured2, captured3)

    /**
     * Leaves captured0 null. runCollectMapped uses this form to build kind 3 from the upstream
     * flow, the state flow and the initial value.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, stateKind: Int) :
        this(stateKind, null, captured1, captured2, captured3)

    /**
     * Kind 0 stores the block in captured2 and the mutex in captured3.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) :
        this(0, null, null, block, mutex)

    /**
     * Kind 8 stores the block in captured1 and the holder in captured3. captured2 stays null.
     */
    constructor(holder: TextClassifierHolder, block: suspend (TextClassifier?) -> Any?) :
        this(8, null, block, null, holder)

    /**
     * Kind 17 reads only captured3, so the other slots stay null.
     */
    constructor(dispatcher: GestureDispatcher) :
        this(17, null, null, null, dispatcher)

    /**
     * Kind 11 stores the tooling override in captured2 and the looping transition in captured3.
     */
    constructor(toolingOverride: MutableObservableState<*>, transition: LoopingTransition) :
        this(11, null, null, toolingOverride, transition)

    /**
     * Kind 6 puts the initializer, the shared holder and the session body in captured1 to
     * captured3.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        holder: AtomicReference<Session?>,
        session: suspend (Any?) -> Any?,
    ) : this(6, null, sessionInitializer, holder, session)

    /**
     * Kinds without a branch here are the app's: TaskCoroutine runs them (outside 0..17, runSaveUsername).
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (stateKind) {
        // The receiver is cast only for the kinds whose body needs it. Kinds 0, 2, 4, 7, 8, 10 and
        // 14 ignore it.
        0 -> runLaunchGuarded()
        1 -> runWithDispatcher(receiver as CoroutineScope)
        2 -> runProgress()
        3 -> runCollectState(receiver as SharingCommand)
        4 -> runCollectMapped()
        5 -> runSetupAndRun(receiver as PointerScope)
        6 -> runSwapAndInvoke(receiver as CoroutineScope)
        7 -> runRecomposition()
        8 -> runWithClassifier()
        10 -> runAnimateToTarget()
        11 -> runAnimateLoop(receiver as CoroutineScope)
        12 -> runSeekAnimation(receiver as CoroutineScope)
        14 -> runScrollCapture()
        16 -> runPointerGestures(receiver as CoroutineScope)
        17 -> runEventLoop(receiver as CoroutineScope)
        else -> error("app kind $stateKind: see TaskCoroutine")
    }

    /**
     * Callers sharing one mutex run one at a time. A second call suspends in withLock until the
     * first block and its children have finished.
     */
    private suspend fun runLaunchGuarded(): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = captured2 as suspend CoroutineScope.() -> Unit
        val mutex = captured3 as Mutex
        mutex.withLock {
            // coroutineScope waits for every child the block launches, so they all complete before
            // the lock is released.
            coroutineScope { block() }
        }
        return Unit
    }

    private suspend fun runWithDispatcher(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = captured1 as suspend CoroutineScope.() -> Unit
        // Passes the lifecycle, the state, the receiver scope and the block to j0_2, which runs on
        // Dispatchers.Main.immediate. That dispatcher does not redispatch when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate, j0_2(captured2 as y_2, captured3 as p_2, scope, block, null))
        return Unit
    }

    private suspend fun runProgress(): Any? {
        val backState = captured1 as PredictiveBackState
        // For a non-predictive back gesture, the progress flow is neither built nor handed out.
        if (!backState.isPredictiveBack) {
            return Unit
        }

        // Only onCompletion sets this flag. It fires when collection of the flow ends, whether
        // normally, by an exception or by cancellation.
        var completed = false
        @Suppress("UNCHECKED_CAST") val onBack =
            captured2 as suspend (Flow<Any?>) -> Unit
        val source = captured3 as BackProgressSource
        // consumeAsFlow drains the channel, so the flow given to onBack can be collected only
        // once.
        onBack(source.events.consumeAsFlow().onCompletion { completed = true })

        // If onBack returns without collecting the flow to its end, this check throws an
        // IllegalStateException.
        check(completed) {
            "You must collect the progress flow"
        }

        return Unit
    }

    /**
     * Kind 3 handles one sharing command, from the fresh instance that runCollectMapped builds for
     * it.
     */
    private suspend fun runCollectState(command: SharingCommand): Any? {
        @Suppress("UNCHECKED_CAST") val upstream: Flow<Any?> =
            captured1 as Flow<Any?>
        @Suppress("UNCHECKED_CAST") val state: MutableStateFlow<Any?> =
            captured2 as MutableStateFlow<Any?>
        val initialValue = captured3

        when (command) {
            // Collects the upstream into the state flow until collectLatest cancels this body for
            // the next command.
            SharingCommand.START -> upstream.collect(state)
            // STOP needs no work here, because cancelling the START body has already ended the
            // collection.
            SharingCommand.STOP -> {}
            // The NO_VALUE sentinel in the initial-value slot selects the replay-cache reset. Any
            // other value is emitted back into the state.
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
            // Identity checks select the two built-in strategies. Eagerly collects at once and
            // never looks at subscribers.
            started === SharingStarted.Eagerly -> source.collect(target)
            started === SharingStarted.Lazily -> {
                // wait for the first subscriber before collecting
                target.subscriptionCount.first { it > 0 }
                // Starts only once subscriptionCount rises above zero, and then keeps collecting
                // after subscribers leave.
                source.collect(target)
            }
            else -> started.command(target.subscriptionCount).distinctUntilChanged().collectLatest {
                // A new command cancels the kind-3 body still running for the previous one before
                // this body starts, so a running START collection stops on STOP.
                TaskCoroutineLibraryKinds(source, target, initialValue, 3).invoke(it)
            }
        }
        return Unit
    }

    /**
     * The Nothing return type means this call never returns normally. It ends only by throwing,
     * for example when its scope is cancelled.
     */
    private suspend fun runSetupAndRun(pointerScope: PointerScope): Nothing {
        @Suppress("UNCHECKED_CAST")
        val onEvent = captured1 as (Any?) -> Any?
        coroutineScope(ComposeTask(pointerScope, onEvent, captured2 as TapState, captured3 as TapHandler, null, 7))
    }

    /**
     * Kind 6 keeps at most one live session per holder. The newest call's session replaces the one
     * stored there.
     */
    private suspend fun runSwapAndInvoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val sessionInitializer = captured1 as (CoroutineScope) -> Any?
        @Suppress("UNCHECKED_CAST")
        val holder = captured2 as AtomicReference<Session?>
        @Suppress("UNCHECKED_CAST")
        val invoke = captured3 as suspend (Any?) -> Any?

        val newSession = Session(scope.coroutineContext.job, sessionInitializer(scope))
        // a new session cancels the one it replaces
        val existing = holder.getAndSet(newSession)
        // The holder is null when no session was active. Otherwise the old session is cancelled
        // and awaited before the new body runs.
        if (existing != null) {
            existing.job.cancelAndJoin()
        }
        try {
            return invoke(newSession.value)
        } finally {
            // compareAndSet clears the holder only while it still holds this session, so a newer
            // session that replaced it is kept.
            holder.compareAndSet(newSession, null)
        }
    }

    private suspend fun runRecomposition(): Any? {
        @Suppress("UNCHECKED_CAST")
        val jobHolder = captured0 as Ref.ObjectRef<JobHolder?>
        val runner = captured1 as CompositionRunner
        val lifecycleOwner = captured2 as v_2
        val observer = captured3 as RecomposerLifecycleObserver

        val holder = jobHolder.element
        if (holder != null) {
            // The new job is a child of runner.parentJob, so cancelling the parent also cancels
            // the holder's job.
            holder.job = kotlinx.coroutines.Job(runner.parentJob)
        }
        try {
            val loop = RecomposeLoop(runner, null)
            val frameClock = RuntimeUtils.frameClock(coroutineContext)
            // The recompose loop runs on the runner's effect context and uses the frame clock
            // taken from the calling context.
            withContext(runner.effectContext, ComposeTask(runner, loop, frameClock, null, 15))
        } finally {
            // Running in finally means this call happens whether the loop returns, throws or is
            // cancelled.
            lifecycleOwner.f().f(observer)
        }
        return Unit
    }

    // Reuses the cached classifier unless it is missing or destroyed.
    private suspend fun runWithClassifier(): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = captured1 as suspend (TextClassifier?) -> Any?
        val holder = captured3 as TextClassifierHolder

        // The lock keeps concurrent callers from loading a classifier at the same time.
        val classifier = holder.mutex.withLock {
            val current = holder.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // The load gets 300 ms. On timeout withTimeoutOrNull yields null, and the block
                // then receives a null classifier.
                withTimeoutOrNull(300L, ClassifierLoader(holder, null, 2)) as TextClassifier?
            }
        }

        // The block gets 200 ms. A timeout returns null, the same result as a block that returns
        // null.
        return withTimeoutOrNull(200L, ClassifyTask(classifier, block, null))
    }

    private suspend fun runAnimateToTarget(): Any? {
        val target = captured0
        val animatable = captured1 as AnimatedValue
        val specState = captured2 as MutableObservableState<*>
        val listenerState = captured3 as MutableObservableState<*>

        // A target equal to the current target value is a no-op: there is no animation and the
        // listener is not called.
        if (target == animatable.targetValueState.value) {
            return Unit
        }
        // The spec is read before the animation starts.
        animatable.animateTo(target, specState.value as ValueSpec)

        @Suppress("UNCHECKED_CAST")
        val listener = listenerState.value as ((Any?) -> Any?)?
        listener?.invoke(animatable.value)
        return Unit
    }

    private suspend fun runAnimateLoop(scope: CoroutineScope): Nothing {
        val toolingOverride = captured2 as MutableObservableState<*>
        val transition = captured3 as LoopingTransition
        // Shared by reference with each frame task. The loop reads element after every frame to
        // decide whether to wait.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f

        // The loop has no exit. It ends only by an exception, such as cancellation or the
        // ClassCastException below.
        while (true) {
            val onFrame = InfiniteFrameTask(toolingOverride, transition, durationScale, scope, 6)
            // an animation policy in the context is not supported here
            if (coroutineContext[AnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            RuntimeUtils.frameClock(coroutineContext).withFrameNanos(onFrame)
            // animations are off: wait until the duration scale becomes positive again
            if (durationScale.element == 0.0f) {
                RuntimeUtils.snapshotFlow(ScopeValueReader(27, scope)).first(PositivePredicate(2, null))
            }
        }
    }

    private suspend fun runSeekAnimation(scope: CoroutineScope): Any? {
        val seekable = captured1 as SeekableState
        val target = captured2 as TargetValue
        val transition = captured3 as SeekTransition

        val currentState = seekable.currentState
        val fraction = seekable.fraction
        // If the target differs from the current state, the seek runs only when a transition is
        // active, under the mutator mutex. With no active transition, nothing happens.
        if (currentState.value != target) {
            val activeTransition = seekable.transition
            if (activeTransition != null) {
                MutatorSupport.mutate(seekable.mutatorMutex, SeekTask(activeTransition, seekable, target, null))
            }
        } else {
            // Dividing the nanoseconds by 1,000,000 gives whole milliseconds and drops the
            // remainder.
            val durationMillis = (transition.totalDurationNanos.value as Number).toLong() / 1000000
            val startValue = fraction.floatValue
            // The tween length scales with the remaining fraction. For example, a 400 ms total and
            // a fraction of 0.25 give a 100 ms tween.
            val spec = Animations.tween((fraction.floatValue * durationMillis).toInt())
            Animations.animate(startValue, 0.0f, 0.0f, spec, SeekUpdate(scope, seekable, target, 4))
        }
        return Unit
    }

    private suspend fun runScrollCapture(): Any? {
        val handler = captured0 as ScrollCaptureHandler
        val session = captured1 as ScrollCaptureSession
        val child = captured2 as Rect
        @Suppress("UNCHECKED_CAST")
        val div = captured3 as Consumer<Rect>

        // Copies the child rectangle's edges into a PixelRect for the request, then converts the
        // captured result back to an Android Rect for the consumer.
        val captured = handler.requestImage(session, PixelRect(child.left, child.top, child.right, child.bottom))
        div.accept(RectConversions.toAndroidRect(captured))
        return Unit
    }

    private suspend fun runPointerGestures(scope: CoroutineScope): Any? {
        val pointerInput = captured1 as PointerInputHandle
        @Suppress("UNCHECKED_CAST")
        val onDrag = captured2 as (Any?, Any?, Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val onEnd = captured3 as (Any?) -> Any?

        val tracker = DragTracker(pointerInput)
        // Each call creates its own DragTracker, shared by the DragLoop that awaitGestures runs
        // with the drag and end callbacks.
        GestureScopes.awaitGestures(pointerInput, DragLoop(scope, tracker, onDrag, onEnd, null))
        return Unit
    }

    private suspend fun runEventLoop(scope: CoroutineScope): Any? {
        val dispatcher = captured3 as GestureDispatcher
        try {
            // isActive is checked before each receive. Cancellation while suspended in receive
            // also ends the loop.
            while (scope.coroutineContext.isActive) {
                val state = dispatcher.state
                val event = dispatcher.events.receive()
                dispatcher.handle(state, event)
            }
        } finally {
            // Clears loopJob on every exit, including cancellation or a failing handle.
            dispatcher.loopJob = null
        }
        return Unit
    }

}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.zenrono.ui4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.zenrono.data.playcontrols.PlayControls
import app.zenrono.data.userMessage
import app.zenrono.service.VpnBlockService
import dns.DnsQueryCommand
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import playcontrols.PlayControlsViewModel
import app.support.Onboarding
import app.support.TicketData
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.MonotonicFrameClock

/**
 * Runs one of several suspend actions chosen by kind. Each branch casts receiver, first and second
 * to its own types, so a constructor argument that does not match its kind fails with
 * ClassCastException only when the action is invoked.
 */
class SuspendAction(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. Kinds 3, 10, 11 and 13 read receiver and need the four-argument
     * constructor.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    /**
     * Kind 4 waits for job to finish, then runs block with the scope.
     */
    constructor(job: Job, block: suspend (Any?) -> Any?) : this(null, job, block, 4)

    /**
     * Kind 14 reads the store from second and leaves first unused.
     */
    constructor(store: androidx.datastore.core.DataStoreImpl<*>) : this(null, null, store, 14)

    constructor(store: androidx.datastore.core.DataStoreImpl<*>, transform: suspend (Any?) -> Any?) : this(null, store, transform, 15)

    constructor(loader: suspend () -> PlayControls, viewModel: PlayControlsViewModel) : this(null, loader, viewModel, 8)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: Any?): Any? {
        // Any kind outside 0 to 14, including the 15 set by the store-and-transform constructor,
        // reaches the else branch as a store update.
        when (kind) {
            0 -> {
                // Passes the velocity along the node's orientation axis to its callback.
                val node = first as androidx.compose.foundation.gestures.DraggableNode
                val onStopped = app.zenrono.compose.PrivateAccess.get(node, androidx.compose.foundation.gestures.DraggableNode::class.java, "onDragStopped") as suspend CoroutineScope.(Float) -> Unit
                val velocity = (second as androidx.compose.foundation.gestures.DragEvent.DragStopped).velocity * 1.0f
                val axisVelocity = if (app.zenrono.compose.PrivateAccess.get(node, androidx.compose.foundation.gestures.DraggableNode::class.java, "orientation") == androidx.compose.foundation.gestures.Orientation.Vertical) velocity.y else velocity.x
                onStopped.invoke(scope as CoroutineScope, axisVelocity)
            }
            1 -> (first as suspend ((androidx.compose.foundation.gestures.DragEvent.DragDelta) -> Unit) -> Unit).invoke({ delta -> with(second as androidx.compose.foundation.gestures.ScrollingLogic) { (scope as androidx.compose.foundation.gestures.NestedScrollScope).scrollByWithOverscroll(delta.delta.singleAxisOffset(), androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput) } })
            2 -> {
                val logic = first as androidx.compose.foundation.gestures.ScrollingLogic
                // logic.k must be set before the block runs with logic.l.
                app.zenrono.compose.PrivateAccess.set(logic, androidx.compose.foundation.gestures.ScrollingLogic::class.java, "outerStateScope", scope as androidx.compose.foundation.gestures.ScrollScope)
                (second as suspend (Any?) -> Any?).invoke(app.zenrono.compose.PrivateAccess.get(logic, androidx.compose.foundation.gestures.ScrollingLogic::class.java, "nestedScrollScope"))
            }
            3 -> (receiver as suspend (androidx.compose.foundation.gestures.PressGestureScope, androidx.compose.ui.geometry.Offset) -> Unit).invoke(first as androidx.compose.foundation.gestures.PressGestureScope, (second as androidx.compose.ui.input.pointer.PointerInputChange).position)
            4 -> {
                (first as Job).join()
                (second as suspend (Any?) -> Any?).invoke(scope as CoroutineScope)
            }
            5 -> {
                // A failed remote check counts as onboarding not done.
                val viewModel = first as OnboardingViewModel
                val userId = second as String
                val done = runCatching { viewModel.onboardingRepository.isOnboardingDoneRemotely(userId) }
                    .getOrDefault(false)
                // When onboarding is not done, loading is left unchanged and the local flag is not
                // written.
                if (!done) {
                    val state = viewModel.state
                    state.value = state.value.copy(step = OnboardingStep.USERNAME)
                    return Unit
                }
                // The local flag is set only after the remote check confirms onboarding is done.
                viewModel.onboardingPreferences.setOnboardingDone(true)
                val state = viewModel.state
                state.value = state.value.copy(loading = false)
            }
            6 -> (first as suspend CoroutineScope.(MonotonicFrameClock) -> Unit).invoke(scope as CoroutineScope, second as MonotonicFrameClock)
            7 -> {
                // Collects in place unless another context was requested.
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val producer = scope as ProduceStateScope<Any?>
                // EmptyCoroutineContext is compared by equality, so any context holding an element
                // runs through withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(FlowCollector { producer.value = it })
                } else {
                    withContext(context) { flow.collect { producer.value = it } }
                }
            }
            8 -> {
                val viewModel = second as PlayControlsViewModel
                val state = viewModel.state
                val loader = first as suspend () -> PlayControls
                // loading is cleared on both success and failure. onControlsLoaded runs only on
                // success.
                runCatching { loader() }
                    .onSuccess { controls ->
                        state.value = state.value.copy(controls = controls, loading = false)
                        viewModel.onControlsLoaded(controls)
                    }
                    .onFailure { error ->
                        state.value = state.value.copy(
                            error = error.userMessage("That didn't go through."),
                            loading = false,
                        )
                    }
            }
            9 -> {
                val viewModel = first as Onboarding
                val supabaseId = second as String
                // A failed profile fetch clears the username to null, and refresh still runs.
                val fetchedProfile = runCatching { viewModel.socialRepository.profile(supabaseId) }.getOrNull()
                viewModel.state.update { current -> current.copy(username = fetchedProfile?.forumUsername) }
                viewModel.refresh()
            }
            10 -> {
                // A non-null result from submitSupport is shown as the error.
                val viewModel = receiver as Onboarding
                val userId = first as String
                val input = second as TicketData
                val reference = viewModel.socialRepository.submitSupport(
                    userId,
                    input.username,
                    input.category.id,
                    input.subject,
                    input.message,
                )
                if (reference != null) {
                    viewModel.state.update { state -> state.copy(submitting = false, error = reference) }
                } else {
                    // On success the subject and message are reset to empty so the form starts
                    // blank. refresh runs only on this path.
                    viewModel.state.update { state ->
                        state.copy(
                            submitting = false,
                            confirmation = "Support ticket submitted.",
                            subject = "",
                            message = "",
                        )
                    }
                    viewModel.refresh()
                }
            }
            11 -> {
                val viewModel = receiver as VpnBlockService
                val query = first as DnsQueryCommand
                val writer = second as java.io.FileOutputStream
                viewModel.forwardQuery(query, writer)
            }
            12 -> {
                val writer = scope as io.ktor.utils.io.WriterScope
                io.ktor.utils.io.o_2(second as io.ktor.utils.io.k0_2, first as td.b_2, writer.channel, 8193L).d(true)
                writer.channel.flushAndClose()
            }
            13 -> {
                val node = receiver as y.g_2
                val owner = node.w
                val request = y.f_2(node, first as j2.n1_2, second as d2.d_2)
                // With no bounds, or when owner.K0 accepts them, the call returns without
                // suspending.
                val bounds = request.h() as Rect?
                if (bounds != null && !owner.K0(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val pending = r.g_2(request, continuation)
                        val queue = owner.A
                        val requests = queue.a
                        // Bounds are read again inside the suspension. If they are gone by now,
                        // the call resumes at once and nothing is queued.
                        val currentBounds = request.h() as Rect?
                        if (currentBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            continuation.invokeOnCancellation(a0.l0_2(queue, 29, pending))
                            // Walks the queued requests from the newest; a request that
                            // contains this one takes it right after, otherwise it goes first.
                            run enqueue@{
                                for (index in requests.k - 1 downTo 0) {
                                    val existing = (requests.i[index] as r.g_2).a.h() as Rect?
                                    if (existing != null) {
                                        val intersection = currentBounds.e(existing)
                                        // An intersection equal to the new bounds means the
                                        // existing request contains them.
                                        if (intersection == currentBounds) {
                                            requests.a(index + 1, pending)
                                            return@enqueue
                                        }
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var position = requests.k - 1
                                            if (position <= index) {
                                                while (true) {
                                                    (requests.i[index] as r.g_2).b.a(cause)
                                                    if (position == index) {
                                                        break
                                                    }
                                                    position++
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when no queued request contains this one.
                                requests.a(0, pending)
                            }
                            if (!owner.D) {
                                owner.L0(0L)
                            }
                        }
                    }
                }
            }
            14 -> {
                // Emits the current store value, then keeps collecting later updates.
                val store = second as androidx.datastore.core.DataStoreImpl<*>
                val collector = scope as FlowCollector<Any?>
                val state = withContext(
                    store.b.d(),
                    z3.p_2(store, null, 2) as suspend CoroutineScope.() -> Any?,
                ) as androidx.datastore.core.State<*>
                // Only androidx.datastore.core.Data carries data to emit. androidx.datastore.core.Final ends the flow without emitting
                // anything, androidx.datastore.core.ReadException rethrows its stored failure, and every other state throws.
                if (state !is androidx.datastore.core.Data<*>) {
                    if (state is androidx.datastore.core.UnInitialized) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (state is androidx.datastore.core.ReadException<*>) {
                        throw state.readException
                    }
                    if (state is androidx.datastore.core.Final<*>) {
                        return Unit
                    }
                    if (state is z3.n0) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw kotlin.NoWhenBranchMatchedException()
                }
                // The first emission is the value read above, before any later update is
                // collected.
                collector.emit(state.b)
                val stateFlow = store.g.a as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val updates = fd.n_2(
                    fd.i_2(
                        4,
                        fd.n_2(
                            fd.p_2(fd.p_2(z3.p_2(store, null, 0), 0, stateFlow), 1, fd.s0_2(2, null, 3)),
                            a6.f_2(state, null, 10),
                        ),
                    ),
                    z3.q_2(store, null),
                )
                // A collector of type fd.y0_2 throws its stored exception instead of collecting.
                if (collector is fd.y0_2) {
                    throw collector.i
                }
                updates.collect(collector)
            }
            else -> {
                // Queues the update on the store's actor and waits for its answer.
                val store = first as androidx.datastore.core.DataStoreImpl<*>
                val ack = CompletableDeferred<Any?>()
                val current = store.g.b()
                // Data held in a androidx.datastore.core.Data is passed as a z3.n0 snapshot. Any other state is passed
                // as it is.
                val snapshot = if (current is androidx.datastore.core.Data<*>) z3.n0(current.a) else current
                val message = z3.m0(
                    second as suspend (Any?) -> Any?,
                    ack,
                    snapshot,
                    (scope as CoroutineScope).coroutineContext,
                )
                val actor = store.k
                val sendResult = (actor.l as kotlinx.coroutines.channels.Channel<Any?>).trySend(message)
                // A closed channel rethrows its close cause, or a closed-channel exception when it
                // was closed without one.
                if (sendResult.isClosed) {
                    throw sendResult.exceptionOrNull() ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
                }
                if (sendResult.isFailure) {
                    throw IllegalStateException("Check failed.")
                }
                // Only the send that finds the counter at 0 launches the consumer on actor.j.
                // Later sends only count up and rely on that coroutine already running.
                if (((actor.m_3 as y2.d0_2).a as AtomicInteger).getAndIncrement() == 0) {
                    (actor.j as CoroutineScope).launch(block = r.n1_2(actor, null, 16) as suspend CoroutineScope.() -> Unit)
                }
                // Suspends until the actor completes ack. A failure completed into ack is thrown
                // here instead of returned.
                return ack.await()
            }
        }
        return Unit
    }
}

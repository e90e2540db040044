/*
 * A single suspend function object stands in for many small coroutine actions. The kind fixed at
 * construction picks one branch of invoke, and first, second and sometimes receiver hold that
 * branch's captured values, cast back to their types only when the branch runs. The argument of
 * invoke means something different in each branch: a CoroutineScope, a flow collector, a producer
 * or a channel writer. Most branches finish by returning Unit. Kind 14 streams store values into a
 * collector, and the last branch sends an update message and returns the answer it gets back.
 */
package app.zenrono.ui4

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

/**
 * Constructor arguments go straight into receiver, first, second and kind. The secondary
 * constructors below only fix kind and the slot each argument lands in. A value put in the wrong
 * slot therefore fails with a ClassCastException when invoke runs, not when the object is built.
 */
class SuspendActionLibraryKinds(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null. Kind 3 reads receiver as the suspend block it calls, and kind 13 reads
     * it as the node, so those two kinds need the four-argument form.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    /**
     * Kind 4: the job is waited on before the block runs with the invocation's scope.
     */
    constructor(job: Job, block: suspend (Any?) -> Any?) : this(null, job, block, 4)

    /**
     * Kind 14: the store goes into second and first stays null, because the collect branch reads
     * only second.
     */
    constructor(store: z3.b0_2) : this(null, null, store, 14)

    /**
     * Kind 15 has no branch of its own. invoke handles it in the final else branch, which reads
     * the store from first and the transform from second.
     */
    constructor(store: z3.b0_2, transform: suspend (Any?) -> Any?) : this(null, store, transform, 15)

    constructor(loader: suspend () -> PlayControls, viewModel: PlayControlsViewModel) : this(null, loader, viewModel, 8)

    /**
     * Every branch casts its captured values unchecked, so a mismatch between kind and the stored
     * types shows up only here. Kind 14 may return early, and the final branch returns the answer
     * it awaits. Every other path ends by returning Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                // Passes the velocity along the node's orientation axis to its callback.
                val node = first as r.t0_2
                val onStopped = node.V
                val velocity = g3.a0_2.f(1.0f, (second as r.w_2).a)
                val axisVelocity = if (node.S == r.s1_2.Vertical) g3.a0_2.c(velocity) else g3.a0_2.b(velocity)
                onStopped.j(scope as CoroutineScope, axisVelocity)
            }
            1 -> (first as r.k0_2).invoke(r.q0_2(scope as r.o2_2, 1, second as r.q2_2))
            2 -> {
                val logic = first as r.q2_2
                // The scope is written into logic.k before the block is invoked with logic.l, so
                // that field is already set for the whole run of the block.
                logic.k = scope as r.w1_2
                (second as suspend (Any?) -> Any?).invoke(logic.l)
            }
            3 -> (receiver as suspend (r.v1_2, Long) -> Unit).invoke(first as r.v1_2, (second as d2.z_2).c)
            // Job.join returns once the job is complete, whether it finished, failed or was
            // cancelled. The block therefore runs in each of those cases; only cancellation of
            // this coroutine stops it.
            4 -> {
                (first as Job).join()
                (second as suspend (Any?) -> Any?).invoke(scope as CoroutineScope)
            }
            6 -> (first as s0.b2_2).j(scope as CoroutineScope, second as k2.a1_2)
            7 -> {
                // Collects in place unless another context was requested.
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val producer = scope as s0.r1_2
                if (context == EmptyCoroutineContext) {
                    flow.collect(i4.a_2(producer, 2))
                } else {
                    // withContext suspends until the collecting block finishes. This branch
                    // therefore still returns only after the flow completes, just as the direct
                    // collect above does.
                    withContext(context, i4.b_2(flow, producer, null, 1) as suspend CoroutineScope.() -> Unit)
                }
            }
            12 -> {
                val writer = scope as io.ktor.utils.io.p0_2
                io.ktor.utils.io.o_2(second as io.ktor.utils.io.k0_2, first as td.b_2, writer.i, 8193L).d(true)
                // Runs only after d(true) has returned, so this call on writer.i follows the
                // finished transfer.
                writer.i.g()
            }
            13 -> {
                // Kind 13 returns at once when the request has no bounds or owner.K0 accepts them.
                // Only otherwise does it suspend until the queued entry is resumed or cancelled.
                val node = receiver as y.g_2
                val owner = node.w
                val request = y.f_2(node, first as j2.n1_2, second as d2.d_2)
                val bounds = request.h() as p1.g_2?
                if (bounds != null && !owner.K0(bounds)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val pending = r.g_2(request, continuation)
                        val queue = owner.A
                        val requests = queue.a
                        // Bounds are read a second time inside the suspend block. If they have
                        // become null since the first check, the coroutine resumes immediately
                        // without being queued.
                        val currentBounds = request.h() as p1.g_2?
                        if (currentBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is registered before the entry is queued. A
                            // cancellation that arrives while queueing is still going on is
                            // therefore handed both the queue and the pending entry.
                            continuation.invokeOnCancellation(a0.l0_2(queue, 29, pending))
                            // Walks the queued requests from the newest; a request that
                            // contains this one takes it right after, otherwise it goes first.
                            run enqueue@{
                                for (index in requests.k - 1 downTo 0) {
                                    val existing = (requests.i[index] as r.g_2).a.h() as p1.g_2?
                                    if (existing != null) {
                                        val intersection = currentBounds.e(existing)
                                        // Example: if the new bounds lie wholly inside a queued
                                        // request's bounds, their intersection is the new bounds
                                        // themselves. The new entry is then placed at index + 1
                                        // and the search stops.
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
                                // Reached only when no queued request's bounds contained the new
                                // ones. Entries whose bounds are null are stepped over during the
                                // search.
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
                val store = second as z3.b0_2
                val collector = scope as FlowCollector<Any?>
                // The first state is read inside the context returned by store.b.d(). Only a state
                // of type c_2 lets the collection go on.
                val state = withContext(
                    store.b.d(),
                    z3.p_2(store, null, 2) as suspend CoroutineScope.() -> Any?,
                ) as z3.t0_2
                if (state !is z3.c_2) {
                    if (state is z3.u0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    // An o0_2 state carries a throwable, which is rethrown to the collector
                    // unchanged.
                    if (state is z3.o0_2) {
                        throw state.b
                    }
                    // For l0_2 the branch returns without emitting anything, which ends collection
                    // quietly.
                    if (state is z3.l0_2) {
                        return Unit
                    }
                    if (state is z3.n0) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw cd.r_2(0)
                }
                // The current value is emitted before the update flow is built, so the collector
                // sees it even if no update ever arrives.
                collector.emit(state.b)
                val stateFlow = store.g.a as fd.w0_2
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
                if (collector is fd.y0_2) {
                    throw collector.i
                }
                // Collecting updates suspends this call for as long as that chain keeps emitting
                // into the same collector.
                updates.collect(collector)
            }
            else -> {
                // Queues the update on the store's actor and waits for its answer.
                val store = first as z3.b0_2
                val ack = CompletableDeferred<Any?>()
                val current = store.g.b()
                val snapshot = if (current is z3.c_2) z3.n0(current.a) else current
                // The message carries the transform, the deferred that will receive its outcome,
                // the snapshot and the caller's coroutine context, so the answer can reach this
                // exact caller.
                val message = z3.m0(
                    second as suspend (Any?) -> Any?,
                    ack,
                    snapshot,
                    (scope as CoroutineScope).coroutineContext,
                )
                val actor = store.k
                val sendResult = (actor.l as ed.d_2).j(message)
                // A closed send result rethrows its close cause. If the channel closed without a
                // cause, it throws a fresh exception with the normal-close message instead. A k_2
                // result fails the check below.
                if (sendResult is ed.i_2) {
                    throw sendResult.a ?: ed.o_2("Channel was closed normally", 0)
                }
                if (sendResult is ed.k_2) {
                    throw IllegalStateException("Check failed.")
                }
                // The message is sent before the counter is incremented. Only the call that finds
                // the counter at 0 launches the coroutine in actor.j, and later sends rely on that
                // coroutine picking up their messages. Example: three quick updates read 0, 1 and
                // 2, so only the first one launches.
                if (((actor.m_3 as y2.d0_2).a as AtomicInteger).getAndIncrement() == 0) {
                    (actor.j as CoroutineScope).launch(block = r.n1_2(actor, null, 16) as suspend CoroutineScope.() -> Unit)
                }
                // Suspends until the deferred is completed. await returns its value, or rethrows
                // the exception it was completed with.
                return ack.await()
            }
        }
        return Unit
    }
}

/*
 * Runs one of many suspend blocks chosen by caseIndex, with up to five captured objects in fixed
 * slots. invoke's argument serves as the block's receiver: a coroutine scope, a flow, a channel or
 * a collector. Most constructors leave some slots null, and three of them also fix caseIndex. The
 * longer blocks keep a cursor rect, a seekable transition, a back gesture or a scroll drag in step
 * with incoming events; cases 15 and 16 delegate to the private helpers at the end. Several blocks
 * undo what they set in a finally, so that cleanup also runs on failure or cancellation.
 */
package app.zenrono.ui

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

/**
 * Suspend blocks shared by several screens and components; [caseIndex] selects the block
 * and the other properties hold what it captured.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTaskLibraryKinds private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : suspend (Any?) -> Any? {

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
     * Fixes caseIndex 11 and stores the arguments out of parameter order: backStack in second,
     * navigator in third, progress in fourth and inPredictiveBack in fifth, which is where case 11
     * reads them.
     */
    constructor(navigator: o4.j_2, progress: s0.e1_2, backStack: s0.y0_2, inPredictiveBack: s0.y0_2) :
        this(11, null, backStack, navigator, progress, inPredictiveBack)

    /**
     * Fixes caseIndex 1. textFieldState goes into first although it is the third parameter.
     */
    constructor(
        requester: y.c_2,
        value: z2.f0_2,
        textFieldState: a0.t1_2,
        layoutResult: a0.f3_2,
        offsetMapping: z2.w_2,
    ) : this(1, textFieldState, requester, value, layoutResult, offsetMapping)

    /**
     * Fixes caseIndex 6, with the writer block in fourth and the channel in fifth.
     */
    constructor(block: suspend (io.ktor.utils.io.p0_2) -> Unit, channel: io.ktor.utils.io.k_2) :
        this(6, null, null, null, block, channel)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val textFieldState = first as a0.t1_2
                try {
                    s0.q_2.A(a0.n0(second as s0.y0_2, 0)).collect(
                        a0.o0_2(textFieldState, third as z2.g0_2, fourth as l0.g1_2, fifth as z2.n_2, 0)
                    )
                } finally {
                    // Runs whether collection ends, throws or is cancelled, so a0.u_2.k is applied
                    // to the text field state on every exit.
                    a0.u_2.k(textFieldState)
                }
                Unit
            }
            1 -> {
                val requester = second as y.c_2
                val value = third as z2.f0_2
                val textDelegate = (first as a0.t1_2).a
                val layoutResult = (fourth as a0.f3_2).a
                val offsetMapping = fifth as z2.w_2
                val offset = offsetMapping.g(u2.v0_2.e(value.b))
                // Inside the text, the rect is the one at the mapped offset. At or past the end of
                // non-empty text, it is the rect one offset earlier, so text of length 5 with
                // offset 5 uses offset 4. Offset 0 of empty text takes the fallback below.
                val cursorRect = if (offset < layoutResult.a.a.j.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    // empty text: a thin rect as tall as the default text height
                    val size = a0.j2_2.b(textDelegate.b, textDelegate.g, textDelegate.h)
                    // Width 1 at the origin; the height is the low 32 bits of the packed size,
                    // read as an integer.
                    p1.g_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(cursorRect)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                a9.h_2.a(
                    second as a9.h_2,
                    third as Flow<*>,
                    fourth as KSerializer<Any?>,
                    fifth as Charset,
                    receiver as io.ktor.utils.io.d0_2,
                )
                Unit
            }
            3 -> {
                val request = first as q6.h_2
                // The request is passed twice, and the last argument only records whether fifth is
                // non-null. The block returns whatever a() returns, not Unit.
                i6.k_2(
                    request,
                    (second as c6.z_2).c.a,
                    0,
                    request,
                    third as r6.i_2,
                    fourth as c6.l_2,
                    (fifth as c6.r_2?) != null,
                ).a()
            }
            5 -> {
                val producer = receiver as s0.r1_2
                androidx.lifecycle.s0_2.i(
                    second as androidx.lifecycle.y_2,
                    third as androidx.lifecycle.p_2,
                    c6.ViewModelCoroutine(fourth as o9.h_2, fifth as Flow<*>, producer, null, 8),
                )
                Unit
            }
            6 -> {
                val channel = fifth as io.ktor.utils.io.k_2
                val scope = receiver as CoroutineScope
                // A child of the caller's job, so the block's own coroutines run under it and the
                // caller's cancellation reaches them.
                val nested = Job(scope.coroutineContext.job)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (fourth as suspend (io.ktor.utils.io.p0_2) -> Unit)(
                        io.ktor.utils.io.p0_2(channel, scope.coroutineContext + nested)
                    )
                    // Completed only after the block returns normally. If the caller's job was
                    // cancelled meanwhile, its cancellation is handed to channel.a.
                    nested.complete()
                    if (scope.coroutineContext.job.isCancelled) {
                        channel.a(scope.coroutineContext.job.getCancellationException())
                    }
                } catch (e: Throwable) {
                    // Any throwable, a CancellationException included, cancels the nested job with
                    // itself as cause and is handed to channel.a without being rethrown.
                    nested.cancel("Exception thrown while writing to channel", e)
                    channel.a(e)
                } finally {
                    // join waits for the nested job's children either way, and runCatching
                    // discards a failure from channel.g() so it cannot replace the outcome.
                    nested.join()
                    runCatching { channel.g() }
                }
                Unit
            }
            7 -> {
                val modifierNode = fourth as j0.b_2
                val session = second as k2.t0_2
                val scope = receiver as CoroutineScope
                val inputMethodManager = j0.k_2(session.i)
                val request = j0.r_2(session.i, j0.a_2(fifth as j0.m_2), inputMethodManager)
                if (i0.e_2.a) {
                    scope.launch(block = a0.v0_2(modifierNode, inputMethodManager, null, 10))
                }
                @Suppress("UNCHECKED_CAST")
                (third as ((j0.r_2) -> Unit)?)?.invoke(request)
                // modifierNode.c holds the request only while session.a runs, and the finally
                // clears it even on cancellation. The value of session.a is the block's result.
                modifierNode.c = request
                try {
                    session.a(request)
                } finally {
                    modifierNode.c = null
                }
            }
            10 -> {
                val transition = fifth as n.u1_2
                val targetState = fourth as Any
                val seekable = third as n.y0_2
                val currentState = seekable.j.value
                // Only a changed target resets the seekable state and moves j to it.
                if (targetState != currentState) {
                    n.y0_2.T0(seekable)
                    seekable.c1(0.0f)
                    transition.p(targetState)
                    transition.n(0L)
                    seekable.N0(currentState)
                    seekable.j.value = targetState
                }
                val mutex = seekable.s
                mutex.e()
                // seekable.l is read between s.e() and s.g(null), and the finally makes g(null)
                // run even if the read throws.
                val composedTargetState = try {
                    seekable.l
                } finally {
                    mutex.g(null)
                }
                if (targetState != composedTargetState) {
                    // Long.MIN_VALUE in u selects the s0.q_2.q call with seekable.x; any other
                    // value calls X0() instead.
                    if (seekable.u == Long.MIN_VALUE) {
                        s0.q_2.q(coroutineContext).a(seekable.x)
                    } else {
                        seekable.X0()
                    }
                    n.y0_2.W0(seekable)
                }
                val fraction = seekable.q
                if (seekable.k.value == targetState) {
                    return Unit
                }
                if (fraction.g() < 1.0f) {
                    var animation = seekable.w
                    // A record is created when there is none; an existing one is reset only when
                    // its b is non-null.
                    if (animation == null || animation.b != null) {
                        val animationSpec = animation?.b
                        val initialVelocity = if (animation != null && animationSpec != null) {
                            animationSpec.o(animation.a, animation.e, n.y0_2.B, animation.f ?: n.y0_2.A) as n.k_2
                        } else if (animation != null && animation.a != 0L) {
                            val duration = animation.g
                            // The duration is divided by 1E9 and its reciprocal becomes the
                            // velocity, so 500000000 gives 0.5 and a velocity of 2.0.
                            // Long.MIN_VALUE in g substitutes seekable.n_3, and 0 or less falls
                            // back to n.y0_2.A.
                            val seconds = (if (duration == Long.MIN_VALUE) seekable.n_3 else duration) / 1E9F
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
                        // The remaining share of the duration: a fraction of 0.25 with a total of
                        // 400 leaves 300 before ca.a_2.W converts it.
                        animation.h = ca.a_2.W((1.0 - fraction.g()) * totalDuration)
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
                val progress = fourth as s0.e1_2
                val inPredictiveBack = fifth as s0.y0_2
                val navigator = third as o4.j_2
                val backStack = second as s0.u2_2
                @Suppress("UNCHECKED_CAST")
                val backEvents = receiver as Flow<Any?>
                progress.h(0.0f)
                // !! throws on an empty stack, and the index below needs at least two entries.
                // navigator.g receives the top entry and then the one beneath it.
                val currentEntry = (backStack.value as List<*>).lastOrNull() as n4.m_2?
                navigator.g(currentEntry!!)
                navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as n4.m_2)
                try {
                    // When collection ends normally, the flag is cleared and navigator.e is called
                    // with the top entry. A CancellationException only clears the flag and is not
                    // rethrown, so navigator.e is skipped.
                    backEvents.collect(fd.d_2(inPredictiveBack, 5, progress))
                    inPredictiveBack.value = false
                    navigator.e(currentEntry, false)
                } catch (e: CancellationException) {
                    inPredictiveBack.value = false
                }
                Unit
            }
            12 -> {
                n4.t0_2.i(
                    second as d2.e0_2,
                    r.c0_2(receiver as CoroutineScope, third as a0.t2_2, fourth as a0.q2_2, fifth as r.v1_2, null),
                )
                Unit
            }
            13 -> {
                val scrollingLogic = fourth as r.q2_2
                val latestEvent = fifth as aa.f0_2
                val node = third as r.f3_2
                val scrollScope = receiver as r.o2_2
                var delta = scrollingLogic.i(scrollingLogic.e((latestEvent.i as r.d3).a))
                var scrollState = node.a
                scrollState.g(scrollState.e(scrollScope.a(1, scrollState.h(scrollState.d(delta)))))
                // Loops until the latest event's c is true; the event that sets it has already
                // been applied when the loop ends.
                while (!(latestEvent.i as r.d3).c) {
                    latestEvent.i = coroutineScope(r.n1_2(node.f, null, 2))
                    val event = latestEvent.i as r.d3
                    // event.a packs two floats: its upper 32 bits go to tracker.j and its lower 32
                    // bits to tracker.k_3, each with event.b.
                    val tracker = node.e
                    (tracker.j as e2.d_2).a(Float.fromBits((event.a shr 32).toInt()), event.b)
                    (tracker.k_3 as e2.d_2).a(Float.fromBits((event.a and 0xffffffffL).toInt()), event.b)
                    // fold in an event that is already waiting
                    val pending = r.f3_2.e(node.f)
                    if (pending != null) {
                        val pendingTracker = node.e
                        (pendingTracker.j as e2.d_2).a(Float.fromBits((pending.a shr 32).toInt()), pending.b)
                        (pendingTracker.k_3 as e2.d_2).a(Float.fromBits((pending.a and 0xffffffffL).toInt()), pending.b)
                        // A waiting event is fed to the trackers and merged into the latest one,
                        // so one scroll step covers both.
                        latestEvent.i = (latestEvent.i as r.d3).a(pending)
                    }
                    delta = scrollingLogic.i(scrollingLogic.e((latestEvent.i as r.d3).a))
                    scrollState = node.a
                    scrollState.g(scrollState.e(scrollScope.a(1, scrollState.h(scrollState.d(delta)))))
                }
                Unit
            }
            15 -> runRecomposer(receiver as CoroutineScope)
            16 -> {
                @Suppress("UNCHECKED_CAST")
                collectDistinctValues(receiver as FlowCollector<Any?>)
            }
            else -> {
                // The receiver is returned only for an empty list, since the first element throws:
                // ClassCastException when it is non-null, NullPointerException when it is null.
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

    /**
     * Claims the recomposer for the calling job and adds its info to the shared set. It then runs
     * the block built from fourth and fifth, releasing everything in the finally.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any {
        val callingJob = scope.coroutineContext.job
        val recomposer = third as s0.c2_2
        // Under the lock c, a stored close cause is rethrown, while a state at or below
        // ShuttingDown or an already set d fails; otherwise d takes the calling job.
        synchronized(recomposer.c) {
            val closeCause = recomposer.e
            if (closeCause != null) {
                throw closeCause
            }
            if ((recomposer.u.value as s0.z1_2) <= s0.z1_2.ShuttingDown) {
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
        // The handle returned here is released in the finally, on every exit after this point.
        val applyObserverHandle = h1.h_2.d(a0.j0_2(25, recomposer))
        val recomposerInfo = recomposer.y
        // add this recomposer to the shared running set
        while (true) {
            val running = s0.c2_2.z
            val oldSet = running.value as y0.b_2
            var newSet = oldSet as b1.c_2
            val empty = c1.b_2.a
            val links = newSet.k
            if (!links.containsKey(recomposerInfo)) {
                // In an empty set, the info becomes both ends with empty links. Otherwise the last
                // entry keeps its first link and gains the info as its second, and the info gets
                // (last, empty) and becomes the new end. For a set holding only A, adding B leaves
                // A with (empty, B) and B with (A, empty).
                if (newSet.isEmpty()) {
                    newSet = b1.c_2(recomposerInfo, recomposerInfo, links.a(recomposerInfo, b1.a_2(empty, empty)))
                } else {
                    val last = newSet.j
                    val lastLinks = links.get(last)!! as b1.a_2
                    val updatedLinks = links.a(last, b1.a_2(lastLinks.a, recomposerInfo))
                        .a(recomposerInfo, b1.a_2(last, empty))
                    newSet = b1.c_2(newSet.i, recomposerInfo, updatedLinks)
                }
            }
            // An info already present leaves newSet the same object, so the loop ends without a
            // write.
            if (oldSet === newSet || running.compareAndSet(oldSet, newSet)) {
                break
            }
        }
        try {
            // The compositions are copied under the lock; each slot that is an s0.v1_2 then has s
            // called on its a, and a null a is skipped.
            val compositions = synchronized(recomposer.c) {
                recomposer.D()
            }
            for (index in 0 until compositions.size) {
                for (slot in (compositions[index] as s0.p_2).n.k) {
                    val observer = slot as? s0.v1_2
                    observer?.a?.s(observer, null)
                }
            }
            coroutineScope(r.s0_2(fourth as s0.b2_2, fifth as k2.a1_2, null, 6))
        } finally {
            applyObserverHandle.a()
            synchronized(recomposer.c) {
                // d is cleared only if it still holds this call's job.
                if (recomposer.d === callingJob) {
                    recomposer.d = null
                }
                if (recomposer.y() != null) {
                    s0.l_2.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            s0.x1_2.a(s0.c2_2.Companion, recomposer.y)
        }
        return Unit
    }

    /**
     * Declared to return Nothing because the loop ends only by an exception or cancellation; the
     * finally disposes of the observer either way.
     */
    private suspend fun collectDistinctValues(collector: FlowCollector<Any?>): Nothing {
        val block = fifth as z9.a_2
        val readObserver = n1.h_2(17, false)
        readObserver.j = s0.m2()
        val appliedChanges = ca.a_2.b(1, 6, null)
        try {
            // The first value is always emitted, later ones only when != finds them different from
            // the last one emitted. For example, results 3, 3 and 4 emit 3 and then 4.
            var lastValue = readObserver.U(appliedChanges, block)
            collector.emit(lastValue)
            while (true) {
                appliedChanges.l()
                val newValue = readObserver.U(appliedChanges, block)
                if (newValue != lastValue) {
                    collector.emit(newValue)
                    lastValue = newValue
                }
            }
        } finally {
            (readObserver.j as a8.m_2?)?.M0(appliedChanges)
            // M0 runs only when a manager is set; a null manager is reported through s0.q1_2.b
            // before G0 is called and j is cleared.
            val manager = readObserver.j as a8.m_2?
            if (manager == null) {
                s0.q1_2.b("Called dispose on a manager that has been disposed of")
            }
            manager!!.G0()
            readObserver.j = null
        }
    }
}

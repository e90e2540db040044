/*
 * Runs the suspend bodies of several screens from one class, picking the body by taskId. Each run
 * starts with create, which builds a fresh instance so label begins at 0. invoke then calls
 * invokeSuspend on that instance. invokeSuspend is a state machine per task: label records where
 * to resume, and COROUTINE_SUSPENDED goes back to the caller while a step waits. receiver and
 * argument carry each task's inputs, which its branch casts to the types it needs.
 * mergeConversations folds DM summary rows into one conversation per partner and writes them into
 * a messages state.
 */
package tasks

import android.content.Context
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import app.zenrono.MainActivity
import app.zenrono.data.AuditRow
import app.zenrono.data.DmSummaryRow
import app.zenrono.data.ProfileRow
import app.zenrono.data.onboarding.OnboardingPreferences
import app.zenrono.data.remote.ForumWriteResponse
import app.zenrono.data.userMessage
import account.ui.AccountUiState
import account.ui.AccountViewModel
import o5.AuditLedgerUiState
import o5.AuditLedgerViewModel
import collectors.FlowValueCollector
import app.forum.ui.ForumUiState
import app.forum.ui.ForumViewModel
import app.messages.Conversation
import app.messages.MessagesUiState
import app.messages.MessagesViewModel
import app.updater.AppUpdater
import verify.VerifyTask
import com.zenrono.auditguard.R
import k2.t3
import ka.s4_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambdas of several screens, picked by [taskId]. */
class TaskCoroutineLibraryKinds(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val taskId: Int
) : q9.i_2(2, completion), z9.n_2 {
    /**
     * Resume point: 0 on first entry, and set before each suspending call so the next
     * invokeSuspend continues after that call. Task 11 uses the values 0 to 4.
     */
    var label: Int = 0

    /**
     * Task 18's constructor: the classifier becomes receiver and block becomes argument. The cast
     * throws unless block is also a q9.i_2.
     */
    constructor(classifier: TextClassifier?, block: z9.n_2, completion: Continuation<Any?>?) :
        this(classifier, block as q9.i_2, completion, 18)

    /**
     * Leaves receiver null; create fills it afterwards for the tasks that take the call's value.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(null, argument, completion, taskId)

    /**
     * value is kept only by the tasks in the first list; the other tasks ignore it. Each call
     * returns a new instance, so a run never resumes with another run's label or cleared receiver.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (taskId) {
            1, 6, 7, 8, 13, 14, 15, 20, 21 -> {
                // For these tasks the per-call value (a scope, producer, collector, response or
                // emitted value, as their branches read it) becomes receiver.
                val task = TaskCoroutineLibraryKinds(argument, completion, taskId)
                task.receiver = value
                return task
            }

            // value is dropped; a receiver that is not a TextClassifier makes the cast throw here.
            18 -> return TaskCoroutineLibraryKinds(receiver as TextClassifier?, argument as z9.n_2, completion)

            else -> return TaskCoroutineLibraryKinds(receiver, argument, completion, taskId)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The cast assumes completion is a Continuation; create's result is always this class, so
        // its cast holds.
        val task = create(value, completion as Continuation<Any?>) as TaskCoroutineLibraryKinds
        when (taskId) {
            // These bodies never complete normally.
            11, 12, 15, 16 -> {
                // The body still runs so that it starts its work, but whatever it returns is
                // replaced by COROUTINE_SUSPENDED. An exception it throws still propagates.
                task.invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }

            else -> return task.invokeSuspend(Unit)
        }
    }

    /**
     * Each branch calls s4_2.S on result at every entry, first or resumed, before it uses anything
     * else.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (taskId) {
            // Task 0 waits on r.a3_2.d with a PointerHandler over the state in the pointer scope,
            // then returns Unit whether or not it had to suspend.
            0 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val pointerScope = receiver as d2.e0_2
                    val state = argument as l0.g1_2
                    val handler = PointerHandler(state, 1)
                    label = 1
                    if (r.a3_2.d(pointerScope, handler, this) == suspended) {
                        return suspended
                    }
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            // Task 4 returns loader.a's own value when it does not suspend. Otherwise it returns
            // COROUTINE_SUSPENDED, and the resumed result becomes the task's value.
            4 -> {
                var out: Any? = suspended
                if (label == 0) {
                    s4_2.S(result)
                    val loader = receiver as c6.z_2
                    val request = argument as q6.h_2
                    label = 1
                    out = loader.a(request, 1, this)
                } else {
                    s4_2.S(result)
                    out = result
                }
                return out
            }

            6 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val producer = receiver as ed.r_2
                    val channelFlow = argument as gd.e_2
                    // Clearing receiver before suspending means this instance no longer refers to
                    // the producer while it waits.
                    receiver = null
                    label = 1
                    if (channelFlow.c(producer, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            7 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val collector = receiver as fd.g_2
                    val flow = argument as gd.g_2
                    receiver = null
                    label = 1
                    if (flow.g(collector, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            8 -> {
                // The value is read before receiver is cleared; on resume receiver is null, but
                // that path does not use it.
                val value = receiver
                if (label == 0) {
                    s4_2.S(result)
                    val collector = argument as fd.g_2
                    receiver = null
                    label = 1
                    if (collector.emit(value, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            9 -> {
                val client = receiver as i8.c_2
                var out: Any? = suspended
                if (label == 0) {
                    s4_2.S(result)
                    // Looks up the cd.v_2.j element of client.d(). A missing element, or one whose
                    // e() gives false, ends the task with "Client already closed" before any
                    // request is made.
                    val job = client.d()[cd.v_2.j] as cd.b1_2?
                    if (job == null || !job.e()) {
                        throw ed.o_2("Client already closed", 1)
                    }
                    label = 1
                    out = (client as j8.f_2).g(argument as hc.f0_2, this)
                } else {
                    s4_2.S(result)
                    out = result
                }
                return out
            }

            10 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val box = n.JsonBuilderLambda(20)
                    label = 1
                    // First step: waits on the frame source taken from the context with h1.a_2(2,
                    // box). Label 1 resumes after it and continues to the collection below.
                    if (s0.q_2.q(context).a(
                            h1.a_2(2, box),
                            this
                        ) == suspended
                    ) {
                        return suspended
                    }
                } else if (label == 1) {
                    s4_2.S(result)
                } else if (label == 2) {
                    s4_2.S(result)
                    // A resume at label 2 only throws cd.r_2(0), so this task never returns after
                    // its collection starts.
                    throw cd.r_2(0)
                }
                // A null from the receiver's i() ends the task with Unit and skips the collection.
                val events = (receiver as j0.b_2).i() ?: return Unit
                val collector = FlowValueCollector(1, argument as j0.k_2)
                label = 2
                // The call's return value is not checked; the task returns COROUTINE_SUSPENDED
                // either way.
                fd.j0_2.i(events as fd.j0_2, collector, this)
                return suspended
            }

            11 -> {
                val anim = argument as j0.g_2
                // Captured once because label is reassigned before each suspension; every branch
                // below tests the value the task was entered with.
                val resumedAt = label
                if (resumedAt == 0) {
                    s4_2.S(result)
                    val job = receiver as cd.b1_2?
                    if (job != null) {
                        label = 1
                        job.g(null)
                        if (job.w(this) == suspended) return suspended
                    }
                } else if (resumedAt == 1) {
                    s4_2.S(result)
                }
                // Alternates the value between 1 and 0 every 500 ms; it is reset to 0 on failure or cancellation.
                try {
                    // Label 2 is set only after cd.b0_2.f when anim.a is false; resuming there
                    // throws, so the catch resets the value to 0.
                    if (resumedAt == 2) {
                        s4_2.S(result)
                        throw cd.r_2(0)
                    }
                    if (resumedAt == 3) {
                        s4_2.S(result)
                    } else {
                        // Resuming at 4 means the 500 ms at value 0 have passed, so the value goes
                        // back to 1 before the next 500 ms wait at label 3.
                        if (resumedAt == 4) {
                            s4_2.S(result)
                            anim.c.h(1.0f)
                        } else {
                            anim.c.h(1.0f)
                            if (!anim.a) {
                                label = 2
                                cd.b0_2.f(this)
                                return suspended
                            }
                        }
                        label = 3
                        if (cd.b0_2.i(500L, this) == suspended) return suspended
                    }
                    // Trace from label 0 with no job and anim.a true: value 1, label 3, wait.
                    // Resume at 3: value 0, label 4, wait. Resume at 4: value 1, label 3, wait,
                    // and so on. The loop only leaves when a wait suspends.
                    do {
                        anim.c.h(0.0f)
                        label = 4
                        if (cd.b0_2.i(500L, this) == suspended) return suspended
                        anim.c.h(1.0f)
                        label = 3
                    } while (cd.b0_2.i(500L, this) != suspended)
                    return suspended
                } catch (e: Throwable) {
                    // The rethrow keeps the failure or cancellation while the visible value ends
                    // at 0.
                    anim.c.h(0.0f)
                    throw e
                }
            }

            12 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val source = receiver as j0.m_2
                    val owner = argument as androidx.lifecycle.h0_2
                    label = 1
                    // The return value of k2.s2_2.a is ignored and the task suspends. Its resume
                    // at label 1 only throws, so the body never returns.
                    k2.s2_2.a(source, owner, this)
                    return suspended
                } else {
                    s4_2.S(result)
                    throw cd.r_2(0)
                }
            }

            13 -> {
                val scope: cd.y_2
                if (label == 0) {
                    s4_2.S(result)
                    scope = receiver as cd.y_2
                } else {
                    // receiver was set to the scope before suspending, so a resumed run reads it
                    // back. It then checks the frame it just waited for before re-entering the
                    // loop.
                    scope = receiver as cd.y_2
                    s4_2.S(result)
                    val popup = argument as j3.c0_2
                    val location = popup.K
                    if (popup.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        popup.u.getLocationOnScreen(location)
                        // popup.K is reused as the buffer: the old coordinates are read out, then
                        // getLocationOnScreen overwrites them. For example, [10, 20] becoming [10,
                        // 25] calls p(), while an unchanged position skips it.
                        if (x != location[0] || y != location[1]) {
                            popup.p()
                        }
                    }
                }
                // Re-checks the on-screen position after every frame while the scope is active.
                while (cd.b0_2.s(scope)) {
                    val frameCallback = j3.d_2.l
                    receiver = scope
                    label = 1
                    // An element under k2.g2_2.i in the context throws ClassCastException before
                    // any frame is awaited.
                    if (context[k2.g2_2.i] != null) {
                        throw ClassCastException()
                    }
                    if (s0.q_2.q(context).a(frameCallback, this) == suspended) {
                        return suspended
                    }
                    val popup = argument as j3.c0_2
                    val location = popup.K
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.u.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.p()
                }
                return Unit
            }

            14 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val source = receiver as io.ktor.utils.io.p0_2
                    val reader = argument as x8.a_2
                    // Reads the channel from the source before clearing receiver, so the reader
                    // still gets it after the source is released.
                    val channel = source.i
                    receiver = null
                    label = 1
                    if (reader.a.invoke(channel, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            15 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val scope = receiver as k2.h2_2
                    val owner = argument as k2.t0_2
                    receiver = scope
                    label = 1
                    // Builds the continuation cd.h_2 around n6.d_2.v(this) and calls s() on it
                    // before any other work.
                    val continuation = cd.h_2(1, n6.d_2.v(this))
                    continuation.s()
                    val observer = owner.j
                    val snapshot = observer.a
                    // observer.a gets c() first. The k0_2 handle built from the observer and that
                    // snapshot is then stored in observer.b, before the callback is handed to the
                    // continuation.
                    snapshot.c()
                    val handle = z2.k0_2(observer, snapshot)
                    observer.b.set(handle)
                    continuation.u(j3.i_2(scope, 2, owner))
                    if (continuation.r() == suspended) {
                        return suspended
                    }
                } else {
                    s4_2.S(result)
                }
                // Reached when r() does not suspend and on every resume, so task 15 always ends by
                // throwing.
                throw cd.r_2(0)
            }

            16 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val flow = receiver as fd.u0_2
                    // Values of the flow go to FlowValueCollector kind 2 with the argument. Any
                    // end of the collection, immediate or resumed, throws cd.r_2(0).
                    val collector = FlowValueCollector(2, argument as k2.o2_2)
                    label = 1
                    if (flow.collect(collector, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                throw cd.r_2(0)
            }

            17 -> {
                val holder = receiver as s0.c2_2
                val view = argument as View
                if (label == 0) {
                    s4_2.S(result)
                }
                // Whether the wait on holder.u ends normally or throws, the view's
                // composition-context tag is cleared. The wait on holder.u uses fd.s0_2(2, null,
                // 2).
                try {
                    if (label == 0) {
                        label = 1
                        if (fd.k0_2.j(holder.u, fd.s0_2(2, null, 2), this) == suspended) return suspended
                    } else {
                        s4_2.S(result)
                    }
                } catch (e: Throwable) {
                    // The tag is cleared only while t3.a(view) still gives this same holder, so a
                    // tag that another holder set is left alone.
                    if (t3.a(view) === holder) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (t3.a(view) === holder) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }

            18 -> {
                var out: Any? = suspended
                if (label == 0) {
                    s4_2.S(result)
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        label = 1
                        out = (argument as z9.n_2).invoke(classifier, this)
                    } else {
                        out = null
                    }
                } else {
                    s4_2.S(result)
                    out = result
                }
                return out
            }

            20 -> {
                val fetcher = argument as m6.q_2
                val response = receiver as m6.u_2
                var out: Any? = suspended
                if (label == 0) {
                    s4_2.S(result)
                    // A response without a body fails here before the fetcher runs. receiver is
                    // set again so that a resumed run still has the response for the result below.
                    val body = response.e ?: throw IllegalStateException("body == null")
                    receiver = response
                    label = 1
                    out = m6.q_2.b(fetcher, body, this)
                    if (out == suspended) {
                        return suspended
                    }
                } else {
                    s4_2.S(result)
                    out = result
                }
                // Wraps the fetched value with the fetcher's f over fetcher.a and response.d.a(),
                // marked as coming from NETWORK, in h6.k_2.
                return h6.k_2(
                    out as f6.u_2,
                    m6.q_2.f(fetcher.a, response.d.a()),
                    f6.i_2.NETWORK
                )
            }

            21 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val scope = receiver as cd.y_2
                    val owner = argument as o0.a_2
                    val flow = owner.w.a
                    val collector = fd.d_2(owner, 4, scope)
                    label = 1
                    // The collection's return value is ignored and the task suspends. Only a
                    // resume at label 1 returns Unit.
                    fd.j0_2.i(flow, collector, this)
                    return suspended
                } else {
                    s4_2.S(result)
                    return Unit
                }
            }

            22 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val animatable = (receiver as d2.c0_2).c as n.c_2
                    val zero = 0.0f
                    val spec = argument as n.i_2
                    label = 1
                    // Animates the receiver's animatable to 0.0f with the given spec; the null and
                    // 12 are passed through as they stand.
                    if (n.c_2.c(
                            animatable,
                            zero,
                            spec,
                            null,
                            this,
                            12
                        ) == suspended
                    ) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            24 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val a = receiver as s.i_2
                    val b = argument as s.f_2
                    label = 1
                    // Tasks 24 and 25 share this shape and differ only in the type of argument
                    // they pass to a.a.
                    if (a.a(b, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            25 -> {
                if (label == 0) {
                    s4_2.S(result)
                    val a = receiver as s.i_2
                    val b = argument as s.g_2
                    label = 1
                    if (a.a(b, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                return Unit
            }

            26 -> {
                val owner = receiver as o1.z_2
                val host = argument as p0.a2_2
                if (label == 0) {
                    s4_2.S(result)
                    // The wait with PreventUserInput happens only when owner.a() is true at the
                    // start; otherwise the task goes straight to the check below.
                    if ((owner as o1.a0_2).a()) {
                        label = 1
                        if (host.c(p.y0_2.PreventUserInput, this) == suspended) return suspended
                    }
                } else {
                    s4_2.S(result)
                }
                // owner.a() is read again after the wait, so host.a() runs only when host.b()
                // holds and the owner's a() has turned false meanwhile.
                if (host.b() && !(owner as o1.a0_2).a()) {
                    host.a()
                }
                return Unit
            }

            27 -> {
                val holder = receiver as q2.c_2
                if (label == 0) {
                    s4_2.S(result)
                    val anim = holder.f
                    label = 1
                    // The target passed is 0.0f minus anim.b. The state reset and the Runnable
                    // below run only after this call completes normally; an exception skips both.
                    if (anim.b(0.0f - anim.b, this) == suspended) return suspended
                } else {
                    s4_2.S(result)
                }
                (holder.c.j as s0.l1_2).setValue(false)
                (argument as Runnable).run()
                return Unit
            }

            else -> throw IllegalStateException("Unknown task $taskId")
        }
    }

    /** Groups DM rows by the other participant and publishes them as conversations. */
    private fun mergeConversations(
        rows: List<DmSummaryRow>,
        userId: String,
        state: fd.w0_2<MessagesUiState>
    ) {
        // LinkedHashMap keeps partners in the order of their first row, so the published list
        // follows the rows' order.
        val map = LinkedHashMap<String, Conversation>()
        for (summary in rows) {
            // The key is the other participant: the recipient for rows userId sent, the sender
            // otherwise.
            val id = if (summary.senderId == userId) {
                summary.recipientId
            } else {
                summary.senderId
            }
            var name = if (summary.senderId == userId) {
                summary.recipientName
            } else {
                summary.senderName
            }
            val existing = map[id]
            // Only rows sent to userId and not yet read count as unread.
            val unread = if (summary.recipientId == userId && !summary.isRead) 1 else 0
            if (existing != null) {
                // A name already stored for the partner replaces this row's name, so the first
                // non-null name seen stays.
                existing.name?.let { name = it }
            }
            // The first non-null lastAt is kept and later rows' times are ignored. Example: a sent
            // row at t2, then an unread received row at t1, gives the partner's conversation
            // unread 1 and time t2.
            val createdAt = if (existing == null || existing.lastAt == null) {
                summary.createdAt
            } else {
                existing.lastAt
            }
            val count = existing?.unread ?: 0
            map[id] = Conversation(id, count + unread, name, createdAt)
        }
        var current: MessagesUiState
        var next: MessagesUiState
        // Repeats until state.g accepts the pair, rebuilding next from a freshly read value each
        // time, so fields other than loadingConversations and conversations come from the latest
        // state.
        do {
            current = state.value
            next = current.copy(
                loadingConversations = false,
                conversations = map.values.toList()
            )
        } while (!state.g(current, next))
    }
}

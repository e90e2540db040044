/*
 * Runs one of five small coroutine bodies from a single class, picked by the integer kind. The
 * value captured when a task is built sits in second and is carried into each copy that create
 * makes. create also writes its own argument into first, and invoke builds such a copy and runs
 * invokeSuspend on it. Kind 2 compares a lifecycle's state with INITIALIZED, kind 3 runs a
 * captured action inside an event loop, kind 5 swaps a job held in an atomic reference, and the
 * remaining kinds compute a Boolean.
 */
package app.updater;

import app.zenrono.ui.CapturedValueAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.q_2;

import app.zenrono.data.AuditRow;
import app.zenrono.data.AuditVerify;
import app.zenrono.update.Release;

import o5.AuditLedgerUiState;
import o5.AuditLedgerViewModel;

import be.c1_2;
import be.f1_2;
import be.s0_2;
import be.v0_2;
import be.w0_2;

import app.casino.ui2.CasinoDetailViewModel;

import app.zenrono.ui2.b1_2;
import app.zenrono.ui2.p1_2;
import app.zenrono.ui2.t1_2;
import app.zenrono.ui2.y_2;

import io.ktor.utils.io.s_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import k9.i0_2;

import ka.s4_2;

import nb.v_2;

import app.zenrono.derived.y0_2;

import app.forum.ui.ThreadViewModel;

import yd.p_2;

import z3.t0_2;

// One coroutine body per kind; the captured values live in first and second.
public final class UpdateSuspendTaskLibraryKinds extends q9.i_2 implements z9.n_2 {
    /**
     * Chooses the body in create, invoke and invokeSuspend; any value other than 2, 3, 5 and 9
     * runs the last branch.
     */
    public final int kind;
    /**
     * Not final because create writes its argument here after construction, and each body reads it
     * as its input.
     */
    public Object first;
    /**
     * Captured at construction and passed unchanged into every copy that create makes.
     */
    public final Object second;

    /**
     * Sets both values at once; create uses the three-argument constructor instead and fills first
     * afterwards.
     */
    public UpdateSuspendTaskLibraryKinds(Object first, Object second, o9.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final o9.c_2 create(Object value, o9.c_2 continuation) {
        // Each branch casts second to the type its kind captures, so a kind paired with a
        // different captured type fails here with a ClassCastException.
        switch (this.kind) {
            case 2:
                UpdateSuspendTaskLibraryKinds updateSuspendTask = new UpdateSuspendTaskLibraryKinds((q_2) this.second, continuation, 2);
                updateSuspendTask.first = value;
                return updateSuspendTask;
            case 3:
                UpdateSuspendTaskLibraryKinds updateSuspendTask2 = new UpdateSuspendTaskLibraryKinds((CapturedValueAction) this.second, continuation, 3);
                updateSuspendTask2.first = value;
                return updateSuspendTask2;
            case 5:
                UpdateSuspendTaskLibraryKinds updateSuspendTask3 = new UpdateSuspendTaskLibraryKinds((j0.g_2) this.second, continuation, 5);
                updateSuspendTask3.first = value;
                return updateSuspendTask3;
            case 9:
                UpdateSuspendTaskLibraryKinds updateSuspendTask4 = new UpdateSuspendTaskLibraryKinds((s_2) this.second, continuation, 9);
                updateSuspendTask4.first = value;
                return updateSuspendTask4;
            default:
                // Any kind not listed above lands here and the copy becomes kind 10; for example,
                // a task of kind 7 yields a copy of kind 10.
                UpdateSuspendTaskLibraryKinds updateSuspendTask5 = new UpdateSuspendTaskLibraryKinds((t0_2) this.second, continuation, 10);
                updateSuspendTask5.first = value;
                return updateSuspendTask5;
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.kind) {
            // Kind 2 drops the body's result and returns the unit value; every other kind returns
            // what invokeSuspend returns.
            case 2:
                UpdateSuspendTaskLibraryKinds updateSuspendTask2 = (UpdateSuspendTaskLibraryKinds) create((y_2) input, (o9.c_2) continuation);
                i0_2 unit2 = i0_2.a;
                updateSuspendTask2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((UpdateSuspendTaskLibraryKinds) create((y_2) input, (o9.c_2) continuation)).invokeSuspend(i0_2.a);
            case 5:
                return ((UpdateSuspendTaskLibraryKinds) create((y_2) input, (o9.c_2) continuation)).invokeSuspend(i0_2.a);
            case 9:
                return ((UpdateSuspendTaskLibraryKinds) create(input, (o9.c_2) continuation)).invokeSuspend(i0_2.a);
            default:
                return ((UpdateSuspendTaskLibraryKinds) create((t0_2) input, (o9.c_2) continuation)).invokeSuspend(i0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            boolean claimed;
            int taskKind = this.kind;
            i0_2 unit = i0_2.a;
            Object captured = this.second;
            p9.a_2 coroutineSuspendMarker = p9.a_2.COROUTINE_SUSPENDED;
            boolean outcome = true;
            switch (taskKind) {
                case 2:
                    s4_2.S(result);
                    y_2 coroutineScope = (y_2) this.first;
                    q_2 lifecycleScope = (q_2) captured;
                    androidx.lifecycle.y_2 lifecycle = lifecycleScope.i;
                    // A state at or above INITIALIZED passes the captured object to lifecycle.a. A
                    // lower state instead looks up the context element under cd.v_2.j and calls
                    // g(null) on it, and does nothing when the context has no such element.
                    if (lifecycle.d.compareTo(androidx.lifecycle.p_2.INITIALIZED) >= 0) {
                        lifecycle.a(lifecycleScope);
                    } else {
                        b1_2 job = (b1_2) coroutineScope.d().k(cd.v_2.j);
                        if (job != null) {
                            job.g(null);
                        }
                    }
                    return unit;
                case 3:
                    y_2 blockingScope = (y_2) this.first;
                    s4_2.S(result);
                    o9.h_2 coroutineContext = blockingScope.d();
                    try {
                        // Java needs a possible InterruptedException for the handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        t1_2 blockingEventLoop = new t1_2();
                        blockingEventLoop.n = cd.b0_2.r(cd.b0_2.o(coroutineContext), true, blockingEventLoop);
                        AtomicIntegerFieldUpdater stateUpdater = t1_2.o;
                        while (true) {
                            // A zero state is rechecked with compareAndSet and retried on a race.
                            // States 2 and 3 also go on to the action, while any other nonzero
                            // state is handed to t1_2.n and ends in a throw.
                            int state = stateUpdater.get(blockingEventLoop);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    t1_2.n(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(blockingEventLoop, state, 0)) {
                                continue;
                            }
                            try {
                                // The action's h() result becomes the task's result, and finally
                                // calls m on the loop whether h returns or throws.
                                return ((CapturedValueAction) captured).h();
                            } finally {
                                blockingEventLoop.m();
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // Keeps the interruption as the cause, so callers see a cancellation while
                        // the original exception stays reachable.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interrupted);
                    }
                case 5:
                    s4_2.S(result);
                    y_2 launchScope = (y_2) this.first;
                    j0.g_2 holder = (j0.g_2) captured;
                    // Empties the reference before launching, so the job it held goes into the new
                    // block; null there means no job was held.
                    b1_2 previousJob = (b1_2) holder.b.getAndSet(null);
                    AtomicReference atomicReference = holder.b;
                    p1_2 launched = cd.b0_2.v(launchScope, null, new a0.v0_2(previousJob, holder, null, 11), 3);
                    while (true) {
                        // Stores the new job only while the reference is still empty. If another
                        // value arrived meanwhile, the loop stops with false; an empty reference
                        // after a failed compare is retried.
                        if (atomicReference.compareAndSet(null, launched)) {
                            claimed = true;
                            break;
                        }
                        if (atomicReference.get() != null) {
                            claimed = false;
                            break;
                        }
                    }
                    // True means this launch now occupies the reference.
                    return Boolean.valueOf(claimed);
                case 9:
                    Object cause = this.first;
                    s4_2.S(result);
                    // Only a null first together with a false h() gives false; a non-null first
                    // returns true without calling h.
                    if (cause == null && !((s_2) captured).h()) {
                        outcome = false;
                    }
                    return Boolean.valueOf(outcome);
                default:
                    s4_2.S(result);
                    t0_2 scrollableState = (t0_2) this.first;
                    // Gives false when first is not a z3.c_2 or when its a exceeds the captured
                    // one's. For example, an a of 3 against 5 gives true, 7 against 5 gives false,
                    // and equal values give true.
                    if (!(scrollableState instanceof z3.c_2) || ((z3.c_2) scrollableState).a > ((z3.c_2) ((t0_2) captured)).a) {
                        outcome = false;
                    }
                    return Boolean.valueOf(outcome);
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, since invokeSuspend
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves first unset until create writes its argument into it.
     */
    public UpdateSuspendTaskLibraryKinds(Object second, o9.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw compiles without a throws clause for
        // checked types and rethrows the original object.
        throw (T) thrown;
    }
}

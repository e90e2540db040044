/*
 * Runs one of six per-call bodies, chosen by the kind fixed at construction. The four captured
 * objects are cast to the types that body needs, and invoke's argument is the per-call input. When
 * valueSupplier.b() is true, kind 0 builds a session and stores it in three holders. Kind 2 reads
 * from a channel into the given buffer and records the byte count, turning a failure into a
 * rethrown cause. Kinds 5, 7 and the default case take a frame object, update captured holders
 * from its value and may call its a(). Kind 6 advances every child of an animation scope to a
 * scaled play time.
 */
package app.zenrono.ui;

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

import ka.s4_2;

public final class ScreenLambdaLibraryKinds implements z9.k_2 {
    /**
     * Fixed at construction, this decides how invoke casts the four slots below. Every value other
     * than 0, 2, 5, 6 and 7 runs the default body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenLambdaLibraryKinds(Object first, Object second, Object third, Object fourth, int kind) {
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
                a0.t1_2 valueSupplier = (a0.t1_2) first;
                z2.g0_2 pointerInputScope = (z2.g0_2) second;
                z2.f0_2 pointerActor = (z2.f0_2) third;
                z2.n_2 imeOptions = (z2.n_2) fourth;
                // When this check fails nothing is built, yet a fresh a0.s0_2 is still returned.
                if (valueSupplier.b()) {
                    a0.h2_2 delegateCompanion = a0.i2_2.Companion;
                    q0.l_2 factory = valueSupplier.d;
                    a0.m0 order = valueSupplier.v;
                    a0.m0 calculator = valueSupplier.w;
                    delegateCompanion.getClass();
                    aa.f0_2 manager = new aa.f0_2();
                    a0.TripleCaptureLambda transformer = new a0.TripleCaptureLambda(factory, order, manager);
                    z2.z_2 inputService = pointerInputScope.a;
                    inputService.a(pointerActor, imeOptions, transformer, calculator);
                    z2.k0_2 session = new z2.k0_2(pointerInputScope, inputService);
                    // The same session object goes to pointerInputScope.b, manager.i and
                    // valueSupplier.e, so all three hold one instance.
                    pointerInputScope.b.set(session);
                    manager.i = session;
                    valueSupplier.e = session;
                }
                return new a0.s0_2();
            case 2:
                aa.d0_2 bytesRead = (aa.d0_2) first;
                ReadableByteChannel bodySource = (re.h_2) second;
                hc.f0_2 callScope = (hc.f0_2) third;
                o9.h_2 context = (o9.h_2) fourth;
                ByteBuffer buffer = (ByteBuffer) obj;
                int read;
                try {
                    // ReadableByteChannel.read returns the count read, which may be 0, or -1 at
                    // end of stream; either is stored unchanged in bytesRead.i.
                    read = bodySource.read(buffer);
                } catch (Throwable readError) {
                    Throwable error = readError;
                    Object cancellation;
                    try {
                        // A failure while querying the context is captured as a value through
                        // s4_2.q, so it cannot replace the read error itself. A k9.p_2 result
                        // counts as no cancellation.
                        cancellation = cd.b0_2.o(context).D();
                    } catch (Throwable th) {
                        cancellation = s4_2.q(th);
                    }
                    // A cancellation exception from the context, if any, replaces the read error
                    CancellationException cause = (CancellationException) (cancellation instanceof k9.p_2 ? null : cancellation);
                    if (cause != null) {
                        error = cause;
                    }
                    // Only a SocketTimeoutException passes through l8.f1_2.a with the call scope;
                    // any other error, a substituted cancellation included, is thrown as it is.
                    // rethrow never returns, so the throw keyword only satisfies the compiler.
                    throw rethrow(error instanceof SocketTimeoutException ? l8.f1_2.a(callScope, (IOException) error) : error);
                }
                bytesRead.i = read;
                return k9.i0_2.a;
            case 5:
                n.c_2 animatable = (n.c_2) first;
                n.j_2 animationState = (n.j_2) second;
                z9.k_2 onChangeDispatch = (z9.k_2) third;
                aa.b0_2 stopped = (aa.b0_2) fourth;
                n.h_2 onFrame = (n.h_2) obj;
                n.d_2.s(onFrame, animatable.c);
                s0.l1_2 frameValue = onFrame.e;
                Object clampedValue = n.c_2.a(animatable, frameValue.getValue());
                // The values differ only when n.c_2.a changed the frame value. In that case both
                // state holders take the clamped value, the callback sees it, onFrame.a() is
                // called and stopped is set, in that order.
                if (!aa.s_2.a(clampedValue, frameValue.getValue())) {
                    animatable.c.j.setValue(clampedValue);
                    animationState.j.setValue(clampedValue);
                    if (onChangeDispatch != null) {
                        onChangeDispatch.invoke(animatable);
                    }
                    onFrame.a();
                    stopped.i = true;
                } else if (onChangeDispatch != null) {
                    onChangeDispatch.invoke(animatable);
                }
                return k9.i0_2.a;
            case 6:
                s0.u2_2 playTimeState = (s0.y0_2) first;
                n.f0_2 animationScope = (n.f0_2) second;
                aa.c0_2 durationScale = (aa.c0_2) third;
                cd.y_2 coroutineScope = (cd.y_2) fourth;
                long frameMs = (Long) obj;
                s0.u2_2 timeState = (s0.u2_2) playTimeState.getValue();
                // A non-null inner state overrides the frame time with its own long value.
                long playTimeMs = timeState != null ? ((Number) timeState.getValue()).longValue() : frameMs;
                long startTime = animationScope.c;
                t0.b_2 animations = animationScope.a;
                // Long.MIN_VALUE marks a start not yet set. On first use, or when the scale no
                // longer matches, the start moves to this frame. Every child is also flagged
                // through n_3, so it rebases its own offset o on the next computation.
                if (startTime == Long.MIN_VALUE || durationScale.i != n.d_2.m(coroutineScope.d())) {
                    animationScope.c = frameMs;
                    Object[] items = animations.i;
                    int size = animations.k;
                    for (int i = 0; i < size; i++) {
                        ((n.d0_2) items[i]).n_3 = true;
                    }
                    durationScale.i = n.d_2.m(coroutineScope.d());
                }
                float scale = durationScale.i;
                // A zero scale skips timing: each child jumps straight to child.l.c and is
                // flagged, and animationScope.d is left as it was.
                if (scale == 0.0f) {
                    Object[] items = animations.i;
                    int size = animations.k;
                    for (int i = 0; i < size; i++) {
                        n.d0_2 child = (n.d0_2) items[i];
                        Object target = child.l.c;
                        child.k.setValue(target);
                        child.n_3 = true;
                    }
                } else {
                    // Elapsed play time is divided by the scale; for example, playTimeMs 1600 with
                    // start 1000 and scale 2.0 gives 300.
                    long playTime = (long) ((playTimeMs - animationScope.c) / scale);
                    Object[] items = animations.i;
                    int size = animations.k;
                    boolean finished = true;
                    for (int i = 0; i < size; i++) {
                        n.d0_2 child = (n.d0_2) items[i];
                        if (!child.m) {
                            child.p.b.setValue(Boolean.FALSE);
                            if (child.n_3) {
                                child.n_3 = false;
                                child.o = playTime;
                            }
                            long elapsed = playTime - child.o;
                            Object current = child.l.b(elapsed);
                            child.k.setValue(current);
                            child.m = child.l.g(elapsed);
                        }
                        if (!child.m) {
                            finished = false;
                        }
                    }
                    // finished stays true only when every child's m is true, so d is true while at
                    // least one child is still running.
                    animationScope.d.setValue(!finished);
                }
                return k9.i0_2.a;
            case 7:
                aa.c0_2 lastValue = (aa.c0_2) first;
                r.m2 consumer = (r.m2) second;
                aa.c0_2 mappedValue = (aa.c0_2) third;
                r.l_2 flingScope = (r.l_2) fourth;
                n.h_2 onFrame2 = (n.h_2) obj;
                float delta = ((Number) onFrame2.e.getValue()).floatValue() - lastValue.i;
                float consumed = consumer.a(delta);
                lastValue.i = ((Number) onFrame2.e.getValue()).floatValue();
                mappedValue.i = ((Number) ((z9.k_2) onFrame2.a.k_3).invoke(onFrame2.f)).floatValue();
                // More than 0.5 left unconsumed calls onFrame2.a(). For example, delta 10 with 9.2
                // consumed leaves 0.8 and stops, while 9.6 consumed leaves 0.4 and does not.
                if (Math.abs(delta - consumed) > 0.5f) {
                    onFrame2.a();
                }
                flingScope.getClass();
                return k9.i0_2.a;
            default:
                aa.c0_2 lastValue2 = (aa.c0_2) first;
                r.o1_2 scrollLogic = (r.o1_2) second;
                r.o2_2 scrollScope = (r.o2_2) third;
                a0.d2_2 stopCheck = (a0.d2_2) fourth;
                n.h_2 onFrame3 = (n.h_2) obj;
                float delta2 = ((Number) onFrame3.e.getValue()).floatValue() - lastValue2.i;
                // When r.p1_2.a(delta2) is true, the frame adds nothing and goes straight to the
                // stop check. Otherwise, what scrollLogic.e leaves of the delta is tested the same
                // way; a false result there calls a() and returns with lastValue2 unchanged.
                if (!r.p1_2.a(delta2)) {
                    if (!r.p1_2.a(delta2 - scrollLogic.e(scrollScope, delta2))) {
                        onFrame3.a();
                        return k9.i0_2.a;
                    }
                    lastValue2.i += delta2;
                }
                // stopCheck receives the running total after this frame, and a true answer calls
                // a().
                if (((Boolean) stopCheck.invoke(Float.valueOf(lastValue2.i))).booleanValue()) {
                    onFrame3.a();
                }
                return k9.i0_2.a;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

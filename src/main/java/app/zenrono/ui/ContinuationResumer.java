package app.zenrono.ui;

public final class ContinuationResumer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long value;

    public ContinuationResumer(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long value = this.value;
        switch (kind) {
            case 0:
                n1.c_2 drawContext = (n1.c_2) obj;
                // The x half is the high 32 bits of i.d(), reinterpreted as a float and then
                // halved.
                float halfWidth = Float.intBitsToFloat((int) (drawContext.i.d() >> 32)) / 2.0f;
                q1.o0_2 image = ha.d0_2.u(drawContext, halfWidth);
                q1.o_2 filter = q1.a0_2.a(q1.b0_2.Companion, value);
                return drawContext.a(new a0.f_2(halfWidth, image, filter, 0));
            case 1:
                r2.c0_2 receiver = (r2.c0_2) obj;
                r2.b0_2 key = l0.m0.c;
                a0.b1_2 handle = a0.b1_2.Cursor;
                l0.k0_2 anchor = l0.k0_2.Middle;
                receiver.b(key, new l0.l0_2(handle, value, anchor, true));
                return kotlin.Unit.INSTANCE;
            default:
                s0.b_2 state = (s0.b_2) obj;
                kotlin.jvm.functions.Function1 action = state.b;
                if (action != null) {
                    kotlinx.coroutines.CancellableContinuationImpl cont = state.a;
                    if (cont != null) {
                        Object result;
                        // A throwable from the action is wrapped by s4_2.q and handed to
                        // resumeWith instead of propagating. The continuation is therefore resumed
                        // whenever both b and a are set.
                        try {
                            result = action.invoke(value);
                        } catch (Throwable th) {
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        cont.resumeWith(result);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Dispatches a one-argument callback by label against one shared t1_2 object. Label 0 stores
 * coordinates in the result of d(), and 1 handles a new z2.f0_2 value. Labels 2 and 3 pass the
 * argument's field a to r.C; label 2 discards the result, while 3 returns it. Any other label
 * writes the boolean argument into q.
 */
package a0;

public final class m0 implements z9.k_2 {
    public final int label;
    public final t1_2 state;

    public m0(t1_2 state, int label) {
        this.label = label;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0: {
                h2.a0_2 coordinates = (h2.a0_2) obj;
                f3_2 layout = this.state.d();
                // When d() returns null the coordinates are dropped.
                if (layout != null) {
                    layout.c = coordinates;
                }
                return k9.i0_2.a;
            }
            case 1: {
                t1_2 fieldState = this.state;
                s0.l1_2 booleanState = fieldState.t;
                z2.f0_2 value = (z2.f0_2) obj;
                String newText = value.a.j;
                u2.i_2 currentText = fieldState.j;
                // The resets run only when aa.s_2.a returns false for the new text and the current
                // j text, which counts as null when j is null.
                if (!aa.s_2.a(newText, currentText != null ? currentText.j : null)) {
                    fieldState.k.setValue(c1_2.None);
                    // Only one flag is cleared: if t holds true, t becomes false and s is left
                    // alone; otherwise s is set to false.
                    if ((Boolean) booleanState.getValue()) {
                        booleanState.setValue(Boolean.FALSE);
                    } else {
                        fieldState.s.setValue(Boolean.FALSE);
                    }
                }
                // The same u2.v0_2.b value goes to both f and e before u sees the new value.
                long zeroRange = u2.v0_2.b;
                fieldState.f(zeroRange);
                fieldState.e(zeroRange);
                fieldState.u.invoke(value);
                s0.v1_2 scope = fieldState.b;
                s0.p_2 composition = scope.a;
                // s is called only when scope.a is non-null.
                if (composition != null) {
                    composition.s(scope, null);
                }
                return k9.i0_2.a;
            }
            case 2:
                this.state.r.C(((z2.l_2) obj).a);
                return k9.i0_2.a;
            case 3:
                return this.state.r.C(((z2.l_2) obj).a);
            default:
                this.state.q.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return k9.i0_2.a;
        }
    }
}

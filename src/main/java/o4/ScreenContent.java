/*
 * Restart lambda that calls n6.d_2.c again with the navigation, content, modifier, arrangement and
 * four mapper functions it captured, using the composer passed to invoke. The kind field chooses a
 * switch branch, but every branch, default included, makes the same call and returns i0_2.a. Any
 * kind value therefore behaves the same.
 */
package o4;

import k9.i0_2;

import n4.k0_2;
import n4.n0;

public final class ScreenContent extends aa.v_2 implements z9.n_2 {
    public final j1.c_2 arrangement;

    public final k0_2 content;
    public final int flags;

    public final z9.k_2 firstMapper;

    public final z9.k_2 secondMapper;

    public final z9.k_2 thirdMapper;

    public final z9.k_2 fourthMapper;
    public final int kind;
    public final j1.r_2 modifier;
    public final n0 navigation;

    public ScreenContent(n0 navigation, k0_2 content, j1.r_2 modifier, j1.c_2 arrangement, z9.k_2 firstMapper, z9.k_2 secondMapper, z9.k_2 thirdMapper, z9.k_2 fourthMapper, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.navigation = navigation;
        this.content = content;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.thirdMapper = thirdMapper;
        this.fourthMapper = fourthMapper;
        this.flags = flags;
    }

    @Override // z9.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s0.k_2 composer = (s0.k_2) obj;
                ((Number) obj2).intValue();
                // The low bit is ORed into the captured flags before s0.q_2.B converts them, so
                // the value handed to it always has bit 1 set. For example, captured flags 6
                // become 7 before conversion.
                int updatedFlags = s0.q_2.B(this.flags | 1);
                n6.d_2.c(this.navigation, this.content, this.modifier, this.arrangement, this.firstMapper, this.secondMapper, this.thirdMapper, this.fourthMapper, composer, updatedFlags);
                return i0_2.a;
            case 1:
                s0.k_2 composer2 = (s0.k_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = s0.q_2.B(this.flags | 1);
                n6.d_2.c(this.navigation, this.content, this.modifier, this.arrangement, this.firstMapper, this.secondMapper, this.thirdMapper, this.fourthMapper, composer2, updatedFlags2);
                return i0_2.a;
            default:
                s0.k_2 composer3 = (s0.k_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags3 = s0.q_2.B(this.flags | 1);
                n6.d_2.c(this.navigation, this.content, this.modifier, this.arrangement, this.firstMapper, this.secondMapper, this.thirdMapper, this.fourthMapper, composer3, updatedFlags3);
                return i0_2.a;
        }
    }
}

/*
 * Runs a body that first settles the scope's change bits, then asks the composer whether to run or
 * skip. When it runs, it reuses or rebuilds an effect keyed on j, k and l, registers that effect
 * through s0.q_2.d, hands k to l.d.m, and then passes a once-created m_2 to G.
 */
package m

import app.zenrono.derived.h0_2
import app.zenrono.derived.k_2

/** Composable body run inside an animated scope: arguments are the scope, the composer and the change flags. */
class f_2(
    val j: h1.x_2,
    val k: Any?,
    val l: s_2,
    val m: d1.i_2
) : aa.v_2(3), z9.o_2 {
    override fun j(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as v_2
        val composer = o1 as k_2
        var changed = (o2 as Number).toInt()
        // When neither bit 0b0010 nor bit 0b0100 is set, the scope is checked: bit 0b1000 chooses
        // h over f. A change then sets 0b0100, and no change sets 0b0010.
        if ((changed and 0b0110) == 0) {
            val scopeChanged =
                if ((changed and 0b1000) == 0) (composer as h0_2).f(scope) else (composer as h0_2).h(scope)
            changed = changed or if (scopeChanged) 0b0100 else 0b0010
        }
        val composerImpl = composer as h0_2
        // With changed = 0b10010, the second argument is false. When O returns false, R is called
        // instead of running the body.
        if (composerImpl.O(changed and 0b0001, (changed and 0b10011) != 0b10010)) {
            val key = j
            val target = k
            val invalid = composerImpl.f(key) or composerImpl.h(target) or composerImpl.h(l)
            var effect = composerImpl.L()
            val empty = s0.j_2.b
            // The stored effect is reused unless j, k or l reports a change or the slot is empty.
            if (invalid || effect === empty) {
                effect = c.m_2(key, target, l, 1)
                composerImpl.h0(effect)
            }
            s0.q_2.d(scope, effect as z9.k_2, composer)
            l.d.m(target, (scope as w_2).a)
            var childScope = composerImpl.L()
            if (childScope === empty) {
                childScope = m_2()
                composerImpl.h0(childScope)
            }
            app.ui.animation.G(childScope as m_2, target, composer, 0)
        } else {
            composerImpl.R()
        }
        return k9.i0_2.a
    }
}

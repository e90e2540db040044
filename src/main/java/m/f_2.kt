package m

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composable body run inside an animated scope: arguments are the scope, the composer and the change flags. */
class f_2(
    val j: h1.x_2,
    val k: Any?,
    val l: s_2,
    val m: ComposableLambda
) : aa.v_2(3), z9.o_2 {
    override fun j(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as v_2
        val composer = o1 as Composer
        var changed = (o2 as Number).toInt()
        // When neither bit 0b0100 nor 0b0010 is set, decide it now. Bit 0b1000 picks the f or h
        // comparison for the scope.
        if ((changed and 0b0110) == 0) {
            val scopeChanged =
                if ((changed and 0b1000) == 0) (composer as Composer).changed(scope) else (composer as Composer).changedInstance(scope)
            changed = changed or if (scopeChanged) 0b0100 else 0b0010
        }
        val composerImpl = composer as Composer
        // Bit 0b0001 is passed on. The body is skipped only when the low bits read exactly
        // 0b10010.
        if (composerImpl.shouldExecute((changed and 0b10011) != 0b10010, changed and 0b0001)) {
            val key = j
            val target = k
            val invalid = composerImpl.changed(key) or composerImpl.changedInstance(target) or composerImpl.changedInstance(l)
            var effect = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Rebuild the remembered effect when key, target or l changed, or on first
            // composition.
            if (invalid || effect === empty) {
                effect = c.m_2(key, target, l, 1)
                composerImpl.updateRememberedValue(effect)
            }
            s0.q_2.d(scope, effect as z9.k_2, composer)
            l.d.m(target, (scope as w_2).a)
            var childScope = composerImpl.rememberedValue()
            // Remembered once and kept for later recompositions.
            if (childScope === empty) {
                childScope = m_2()
                composerImpl.updateRememberedValue(childScope)
            }
            app.ui.animation.G(childScope as m_2, target, composer, 0)
        } else {
            // Skipped path: keeps the previous output.
            composerImpl.skipToGroupEnd()
        }
        return k9.i0_2.a
    }
}

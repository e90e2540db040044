/*
 * Makes d return the existing b.a instead of a new node, while f only casts to f_2. Equality is
 * identity only.
 */
package m1

import j1.q_2
import j2.d1_2

class a_2(val b: b_2) : d1_2() {
    override fun d(): q_2 {
        return b.a
    }

    override fun f(q_: q_2) {
        q_ as f_2
    }

    override fun hashCode(): Int {
        return b.a.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}

/*
 * Holds three values for an r_2 node. d creates the node and sets z to j_2.a, while f refreshes
 * only w, x and y.
 */
package m

import j2.d1_2
import n.n1_2
import app.zenrono.derived.y0_2

internal class o_2<S>(
    val b: n1_2?,
    val c: y0_2,
    val d: s_2
) : d1_2() {
    override fun d(): j1.q_2 {
        val result = r_2()
        result.w = b
        result.x = c
        result.y = d
        result.z = j_2.a
        return result
    }

    override fun f(q_: j1.q_2) {
        (q_ as r_2).let {
            it.w = b
            it.x = c
            it.y = d
        }
    }

    /**
     * Gives d*961 + b*31 + c, with a null b counting as 0.
     */
    override fun hashCode(): Int {
        var result = d.hashCode()
        result = 31 * result + (b?.hashCode() ?: 0)
        result = 31 * result + c.hashCode()
        return result
    }

    /**
     * Compares b, c and d, the same fields that hashCode mixes in.
     */
    override fun equals(other: Any?): Boolean {
        if (other is o_2<*>) {
            if (other.b == b &&
                other.c == c &&
                other.d == d
            ) {
                return true
            }
        }
        return false
    }
}

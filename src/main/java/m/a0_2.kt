/*
 * Holds six values for an i0_2 node: d creates the node and f copies the values onto an existing
 * one. equals and hashCode compare the same six values.
 */
package m

import j2.d1_2
import n.n1_2
import n.u1_2

internal class a0_2(
    val b: u1_2,
    val c: n1_2?,
    val d: k0_2,
    val e: n0,
    val f: z9.a_2,
    val g: b0_2
) : d1_2() {
    override fun d(): j1.q_2 {
        return i0_2(
            b,
            c,
            d,
            e,
            f,
            g
        )
    }

    /**
     * Gives b*31^7 + c*31^4 + d*31^3 + e*31^2 + f*31 + g, with a null c counting as 0.
     */
    override fun hashCode(): Int {
        // 29791 == 31 * 31 * 31
        var result = b.hashCode() * 29791
        result = result + (c?.hashCode() ?: 0)
        result = 31 * result + d.hashCode()
        result = 31 * result + e.hashCode()
        result = 31 * result + f.hashCode()
        result = 31 * result + g.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is a0_2) {
            if (other.b == b &&
                other.c == c &&
                other.d == d &&
                other.e == e &&
                other.f === f &&
                other.g == g
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Any node that is not an i0_2 makes the cast throw ClassCastException.
     */
    override fun f(q_: j1.q_2) {
        (q_ as i0_2).let {
            it.w = b
            it.x = c
            it.y = d
            it.z = e
            it.A = f
            it.B = g
        }
    }
}

/*
 * A one-argument function that selects its body by kind. The bodies format values as text, pick a
 * value by whether the device has the leanback feature, scale integers by a sixth, test values,
 * and rebuild objects from saved lists. In those lists, false or null marks an absent entry. Kind
 * 5 nests new instances of kinds 6 and 7 inside the value it builds. Any kind without a branch,
 * such as 9, casts the value to Int for y2.u_2.
 */
package app.codec

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.zenrono.blockcontrol.BlockScreenKt

class ValueDecoderLibraryKinds(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { value as Scope; Unit }
        // Produces text of the form position <a>: '<text>', where the text is v.b.h() cast to
        // String.
        1 -> { val v = value as qd.i_2; StringBuilder("position ").append(v.a).append(": '").append(v.b.h() as String).append('\'').toString() }
        2 -> {
            val ctx = s0.q_2.u(value as s0.p1_2, AndroidCompositionLocals_androidKt.b) as Context
            // the leanback feature marks TV devices
            val isTv = ctx.packageManager.hasSystemFeature("android.software.leanback")
            if (isTv) r.f_2.b else r.c_2.c
        }
        // Always true. The cast only checks the type, and null is allowed.
        3 -> { value as d2.h0_2?; true }
        // False only for a non-null value whose a is 2. Null gives true.
        4 -> { val m = value as d2.h0_2?; !(m != null && m.a == 2) }
        5 -> {
            value as m.s_2
            m.j_2.c(
                m.l0_2(m.x0(
                    null,
                    m.v0_2(d2.q0_2(12, ValueDecoderLibraryKinds(6)), n.d_2.r(180, 6, null)),
                    null,
                    null,
                    125
                )).a(m.f0_2.a(n.d_2.r(180, 6, null))),
                m.o0_2(m.x0(
                    null,
                    m.v0_2(d2.q0_2(13, ValueDecoderLibraryKinds(7)), n.d_2.r(180, 6, null)),
                    null,
                    null,
                    125
                )).a(m.f0_2.b(n.d_2.r(180, 6, null)))
            )
        }
        // Integer division truncates toward zero, so 180 gives 30 and 5 gives 0. Kind 5 uses this
        // through ValueDecoderLibraryKinds(6).
        6 -> (value as Int) / 6
        // The sign is flipped before dividing, so 180 gives -30, the mirror of kind 6. Kind 5 uses
        // this through ValueDecoderLibraryKinds(7).
        7 -> -(value as Int) / 6
        8 -> { (value as s0.a1_2).a?.h(); Unit }
        10 -> se.i_2.C(value as se.k_2)
        11 -> { (value as se.k_2); true }
        12 -> (value as u.x1_2).c
        13 -> (value as u2.b_2?) !is u2.v_2
        // Formats two fields as a half-open range. For example, b = 1 and c = 5 give "[1, 5)".
        14 -> { val b = value as u2.s_2; StringBuilder("[").append(b.b).append(", ").append(b.c).append(')').toString() }
        // in the saved lists, false and null both stand for an absent entry
        15 -> {
            // The list needs at least four entries, or indexing throws.
            val l = value as List<*>
            val restore = u2.h0_2.h.k_3 as (Any?) -> Any?
            u2.t0_2(
                if (l[0] == false || l[0] == null) null else restore.invoke(l[0]) as u2.k0_2,
                if (l[1] == false || l[1] == null) null else restore.invoke(l[1]) as u2.k0_2,
                if (l[2] == false || l[2] == null) null else restore.invoke(l[2]) as u2.k0_2,
                if (l[3] == false || l[3] == null) null else restore.invoke(l[3]) as u2.k0_2,
            )
        }
        16 -> { val l = value as List<*>; u2.i_2(if (l[1] == false || l[1] == null) null else (u2.h0_2.a.k_3 as (Any?) -> Any?).invoke(l[1]) as List<*>, l[0] as String) }
        17 -> f3.a0_2(value as Int)
        // Reading the entries as Number accepts saved Int or Float values alike.
        18 -> { val l = value as List<*>; f3.h0_2((l[0] as Number).toFloat(), (l[1] as Number).toFloat()) }
        // Both entries must be present. A null entry makes !! throw a NullPointerException.
        19 -> { val l = value as List<*>; f3.j0_2((l[0]?.let { u2.h0_2.v.j.invoke(it) as g3.w_2 }!!).a, (l[1]?.let { u2.h0_2.v.j.invoke(it) as g3.w_2 }!!).a) }
        20 -> y2.a0_2(value as Int)
        21 -> f3.b_2(value as Float)
        22 -> { val l = value as List<*>; u2.v0_2(u2.j0_2.b((l[0] as Int).toInt(), (l[1] as Int).toInt())) }
        23 -> {
            val l = value as List<*>
            // A saved false selects the q1.z_2.g value. Any other entry must be an Int.
            val color = l[0]?.let { if (it == false) q1.z_2(q1.z_2.g) else q1.z_2(q1.l0_2.c(it as Int)) }!!.a
            val offset = (l[1]?.let { u2.h0_2.x.j.invoke(it) as p1.e_2 }!!).a
            q1.l1_2((l[2] as Float).toFloat(), color, offset)
        }
        24 -> f3.y_2(value as Int)
        25 -> { val l = value as List<*>; u2.o_2(l[0] as String, if (l[1] == false || l[1] == null) null else (u2.h0_2.i.k_3 as (Any?) -> Any?).invoke(l[1]) as u2.t0_2) }
        26 -> f3.c0_2(value as Int)
        27 -> f3.f_2(value as Int)
        // Each element is restored. An absent element becomes null, and !! then throws.
        28 -> (value as List<*>).map { (if (it == false || it == null) null else (u2.h0_2.b.k_3 as (Any?) -> Any?).invoke(it) as u2.g_2)!! }
        else -> y2.u_2(value as Int)
    }
}

/*
 * Renders one entry through nb.i_2.H with the captured content, after optionally resolving it
 * against the rows list. When flag reads false, the incoming entry is replaced by the last element
 * of rows for which aa.s_2.a(entry, element) is true, or by null if there is none. When flag reads
 * true, the entry is used as given. A null result renders nothing, and the single return yields
 * i0_2.a.
 */
package o4;

import h2.o0_2;

import java.util.List;
import java.util.ListIterator;

import k9.i0_2;

import app.zenrono.derived.b1_2;
import app.zenrono.derived.u2_2;
import app.zenrono.derived.y0_2;

public final class HighlightedRowContent extends aa.v_2 implements z9.p_2 {

    public final g1.c_2 content;

    public final y0_2 flag;

    public final u2_2 rows;

    public HighlightedRowContent(g1.f_2 content, y0_2 flag, u2_2 rows) {
        super(4);
        this.content = content;
        this.flag = flag;
        this.rows = rows;
    }

    @Override // z9.p_2
    public final Object G(Object obj, Object obj2, Object obj3, Object obj4) {
        m.m_2 scope = (m.m_2) obj;
        n4.m_2 entry = (n4.m_2) obj2;
        s0.k_2 composer = (s0.k_2) obj3;
        ((Number) obj4).intValue();
        b1_2 compositionLocals = s0.l_2.a;
        if (!((Boolean) this.flag.getValue()).booleanValue()) {
            // Take the last matching entry of the list, or none.
            List value = (List) this.rows.getValue();
            // Starting the iterator at value.size() and walking with previous() visits elements
            // from the end, so the first hit is the last match. For rows [A, B, A2] where A and A2
            // both match, A2 is chosen.
            ListIterator iterator = value.listIterator(value.size());
            n4.m_2 found = null;
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (aa.s_2.a(entry, (n4.m_2) candidate)) {
                    found = (n4.m_2) candidate;
                    break;
                }
            }
            entry = found;
        }
        if (entry != null) {
            d1.i_2 entryContent = d1.p_2.e(-1263531443, new o0_2(entry, 6, scope), composer);
            nb.i_2.H(entry, this.content, entryContent, composer, 384);
        }
        b1_2 compositionLocals2 = s0.l_2.a;
        return i0_2.a;
    }
}

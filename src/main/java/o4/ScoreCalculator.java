/*
 * Maps a segment to a y_2 whose float carries a running score kept in the shared scores map. When
 * the segment's a() value is not in the state list, it returns a fixed fallback instead. The score
 * is read under a().n (seeded to 0 when absent), shifted by one when c().n differs from a().n, and
 * written back under c().n. Successive segments therefore chain their scores through the map.
 */
package o4;

import app.ui.animation.k0_2;
import app.ui.animation.l0_2;
import app.ui.animation.n0;
import app.ui.animation.s_2;
import app.ui.animation.u0_2;
import app.ui.animation.y_2;

import java.util.List;
import java.util.Map;

import app.zenrono.derived.u2_2;
import app.zenrono.derived.y0_2;

public final class ScoreCalculator extends aa.v_2 implements z9.k_2 {
    public final j_2 config;
    public final Map scores;

    public final z9.k_2 secondMapper;

    public final z9.k_2 firstMapper;

    public final z9.k_2 thirdMapper;

    public final y0_2 flag;

    public final u2_2 state;

    public ScoreCalculator(Map map, j_2 config, z9.k_2 firstMapper, z9.k_2 secondMapper, z9.k_2 thirdMapper, u2_2 state, y0_2 flag) {
        super(1);
        this.scores = map;
        this.config = config;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.thirdMapper = thirdMapper;
        this.state = state;
        this.flag = flag;
    }

    @Override // z9.k_2
    public final Object invoke(Object obj) {
        float fFloatValue;
        s_2 segment = (s_2) obj;
        if (((List) this.state.getValue()).contains(segment.a())) {
            Map map = this.scores;
            Float previous = (Float) map.get(((n4.m_2) segment.a()).n);
            if (previous != null) {
                fFloatValue = previous.floatValue();
            } else {
                map.put(((n4.m_2) segment.a()).n, Float.valueOf(0.0f));
                fFloatValue = 0.0f;
            }
            // The direction depends on config.c and flag: if either reads true the score drops by
            // 1, otherwise it rises by 1. Example: a().n holds 2.0, the keys differ and both read
            // false, so 3.0 is stored under c().n. With equal keys the value is stored unchanged.
            if (!aa.s_2.a(((n4.m_2) segment.c()).n, ((n4.m_2) segment.a()).n)) {
                if (((Boolean) this.config.c.getValue()).booleanValue() || ((Boolean) this.flag.getValue()).booleanValue()) {
                    fFloatValue -= 1.0f;
                } else {
                    fFloatValue += 1.0f;
                }
            }
            map.put(((n4.m_2) segment.c()).n, Float.valueOf(fFloatValue));
            return new y_2((k0_2) this.firstMapper.invoke(segment), (n0) this.secondMapper.invoke(segment), fFloatValue, (u0_2) this.thirdMapper.invoke(segment));
        }
        k0_2.Companion.getClass();
        l0_2 none = k0_2.a;
        n0.Companion.getClass();
        return m.j_2.c(none, n0.a);
    }
}

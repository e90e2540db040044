/*
 * Applies a fill or stroke style to the paint when Android draws text under this span.
 * updateDrawState does nothing for a null paint. It fills when the held style matches h_2.b under
 * s_2.a. Otherwise the style must be a j_2, whose width, miter, join and cap are copied onto the
 * paint. Any other style throws r_2.
 */
package text.style;

import aa.s_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.zenrono.ui2.r_2;

import q1.q1_2;
import q1.s1_2;

import s1.d_2;
import s1.h_2;
import s1.j_2;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final d_2 style;

    public DrawStyleSpan(d_2 paintStyle) {
        this.style = paintStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        h_2 solidStyle = h_2.b;
        d_2 paintStyle = this.style;
        if (s_2.a(paintStyle, solidStyle)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (!(paintStyle instanceof j_2)) {
            throw new r_2(0);
        }
        textPaint.setStyle(Paint.Style.STROKE);
        j_2 strokeStyle = (j_2) paintStyle;
        textPaint.setStrokeWidth(strokeStyle.b);
        textPaint.setStrokeMiter(strokeStyle.c);
        Paint.Join join = Paint.Join.MITER;
        int joinType = strokeStyle.e;
        s1_2.Companion.getClass();
        // Join code 1 maps to ROUND and 2 to BEVEL. Code 0 and any other code keep MITER.
        if (joinType != 0) {
            if (joinType == 1) {
                join = Paint.Join.ROUND;
            } else if (joinType == 2) {
                join = Paint.Join.BEVEL;
            }
        }
        textPaint.setStrokeJoin(join);
        Paint.Cap cap = Paint.Cap.BUTT;
        int capType = strokeStyle.d;
        q1_2.Companion.getClass();
        // Cap code 1 maps to ROUND and 2 to SQUARE. Code 0 and any other code keep BUTT.
        if (capType != 0) {
            if (capType == 1) {
                cap = Paint.Cap.ROUND;
            } else if (capType == 2) {
                cap = Paint.Cap.SQUARE;
            }
        }
        textPaint.setStrokeCap(cap);
        // Cleared so that no path effect from an earlier use of this paint carries into the
        // stroke.
        textPaint.setPathEffect(null);
    }
}

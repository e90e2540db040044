/*
 * Draws text with a shader produced from this span. The constructor stores color and size, creates
 * colorState and builds shader from a TaskDispatcher that holds this span. updateDrawState passes
 * the paint and size to c3.k_2.c, then sets the paint's shader to the current value of shader.
 */
package text.style;

import app.zenrono.ui.TaskDispatcher;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import p1.k_2;

import q1.j1_2;

import app.zenrono.derived.l1_2;
import app.zenrono.derived.q_2;
import app.zenrono.derived.y_2;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final j1_2 color;
    public final l1_2 colorState;
    public final y_2 shader;
    public final float size;

    public GradientTextSpan(j1_2 color, float size) {
        this.color = color;
        this.size = size;
        k_2.Companion.getClass();
        this.colorState = q_2.s(new k_2(9205357640488583168L));
        // Passes this span to the TaskDispatcher while the constructor is still running. At that
        // point color, size and colorState are assigned, but shader is not yet.
        this.shader = q_2.n(new TaskDispatcher(6, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        c3.k_2.c(textPaint, this.size);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}

/*
 * Measures a text sample under a style, density and font resolver, returning its rounded-up pixel
 * width and height packed into one long.
 */
package app.zenrono.ui;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.ui.text.TextStyle;
import app.zenrono.compose.UiValues;
import androidx.compose.ui.unit.Density;

public abstract class TextMeasurer {
    /**
     * Ten H characters, "HHHHHHHHHH", serve as the sample for measureDefault.
     */
    public static final String defaultTag = StringsKt.repeat("H", 10);

    /**
     * For a paragraph 120.3 px wide and 29.6 px tall the result is (121L << 32) | 30; the mask
     * keeps the height from spilling into the width bits.
     */
    public static final long measure(TextStyle style, Density density, FontFamily.Resolver fontResolver, String tag, int i) {
        TextOverflow.Companion.getClass();
        Paragraph paragraph = UiValues.paragraphOf(tag, style, UiValues.constraintsOf(0, 0, 0, 0, 15), density, fontResolver, i, 64);
        // Width in the high 32 bits, height in the low 32 bits.
        return ((long) TextDelegateKt.ceilToIntPx(paragraph.getMaxIntrinsicWidth()) << 32) | (TextDelegateKt.ceilToIntPx(paragraph.getHeight()) & 4294967295L);
    }

    public static long measureDefault(TextStyle style, Density density, FontFamily.Resolver fontResolver) {
        return measure(style, density, fontResolver, defaultTag, 1);
    }
}

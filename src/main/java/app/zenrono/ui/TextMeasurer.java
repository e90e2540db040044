package app.zenrono.ui;

import font.FontResolver;
import kotlin.text.StringsKt;
import style.TextOverflowKind;
import textlayout.Paragraph;
import textlayout.ParagraphFactory;
import textlayout.TextStyle;
import units.ConstraintsFactory;
import units.Density;

public abstract class TextMeasurer {
    /**
     * Ten "H" characters, used as the sample text when no tag is given.
     */
    public static final String defaultTag = StringsKt.repeat("H", 10);

    public static final long measure(TextStyle style, Density density, FontResolver fontResolver, String tag, int i) {
        TextOverflowKind.Companion.getClass();
        // Each call builds a fresh paragraph, so measuring text costs a full layout.
        Paragraph paragraph = ParagraphFactory.create(tag, style, ConstraintsFactory.create(0, 0, 0, 0, 15), density, fontResolver, i, 64);
        // Width in the high 32 bits, height in the low 32 bits.
        return ((long) DragEvent2.ceilToInt(paragraph.intrinsics.maxWidth()) << 32) | (DragEvent2.ceilToInt(paragraph.height()) & 4294967295L);
    }

    public static long measureDefault(TextStyle style, Density density, FontResolver fontResolver) {
        return measure(style, density, fontResolver, defaultTag, 1);
    }
}

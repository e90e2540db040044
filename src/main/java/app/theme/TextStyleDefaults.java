package app.theme;

import ha.d0_2;

import q1.l0_2;



import ui.font.a0_2;
import ui.font.o_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.text.TextStyle;

public abstract class TextStyleDefaults {
    /**
     * Several arguments repeat ColorPalette's, such as mutedText with backgroundLight; the fields
     * are separate, so edits don't carry over.
     */
    public static final long mutedText = l0_2.d(4287927444L);
    public static final long faintText = l0_2.d(4287593983L);
    public static final long dimText = l0_2.d(4283644669L);
    public static final long whiteText = l0_2.d(4294967295L);
    public static final long grayText = l0_2.d(4293519849L);
    public static final long onSurfaceMuted = l0_2.d(4279440147L);
    public static final long onSurfaceSubtle = l0_2.d(4281413937L);
    public static final long accentText = l0_2.d(4279966491L);

    /**
     * Values don't follow name order: medium is 10, small 20, large 28.
     */
    public static final float mediumPadding = 10;
    public static final float largePadding = 28;
    public static final float smallPadding = 20;

    /**
     * Each call builds a new TextStyle; callers don't share one instance.
     */
    public static TextStyle bodyStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.gameFontFamily;
        long size = d0_2.K(17);
        long lineHeight = d0_2.K(27);
        return new TextStyle(grayText, size, null, fontFamily, d0_2.K(0), 0, lineHeight, 16645980);
    }

    public static TextStyle titleStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.gameFontFamily;
        long size = d0_2.J(14.5);
        long lineHeight = d0_2.K(23);
        // Passes plain 0 for letter spacing, where bodyStyle passes d0_2.K(0).
        return new TextStyle(grayText, size, null, fontFamily, 0, 0, lineHeight, 16646108);
    }

    public static TextStyle subtitleStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.gameFontFamily;
        long size = d0_2.K(13);
        long lineHeight = d0_2.K(21);
        return new TextStyle(mutedText, size, null, fontFamily, d0_2.K(0), 0, lineHeight, 16645980);
    }

    public static TextStyle captionStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.monoFontFamily;
        long size = d0_2.K(11);
        long lineHeight = d0_2.K(14);
        a0_2.Companion.getClass();
        // a0_2.p here is the value TypographyDefs stores as boldWeight.
        return new TextStyle(faintText, size, a0_2.p, fontFamily, d0_2.J(1.8), 0, lineHeight, 16645976);
    }

    public static TextStyle monoBodyStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.monoFontFamily;
        long size = d0_2.K(11);
        long lineHeight = d0_2.K(15);
        return new TextStyle(faintText, size, null, fontFamily, d0_2.J(1.1), 0, lineHeight, 16645980);
    }

    public static TextStyle monoCaptionStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.monoFontFamily;
        long size = d0_2.J(9.5);
        long lineHeight = d0_2.K(13);
        return new TextStyle(mutedText, size, null, fontFamily, d0_2.J(1.1), 0, lineHeight, 16645980);
    }

    public static TextStyle labelStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.monoFontFamily;
        long size = d0_2.J(8.5);
        long lineHeight = d0_2.K(12);
        return new TextStyle(mutedText, size, null, fontFamily, d0_2.J(1.1), 0, lineHeight, 16645980);
    }

    /**
     * Uses displayFontFamily in white at 18 with line height 22, despite the name.
     */
    public static TextStyle smallLabelStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.displayFontFamily;
        long size = d0_2.K(18);
        long lineHeight = d0_2.K(22);
        return new TextStyle(whiteText, size, null, fontFamily, d0_2.J(0.5), 0, lineHeight, 16645980);
    }

    /**
     * Despite the name, uses displayFontFamily, not monoFontFamily, at 17 with line height 20.
     */
    public static TextStyle monoStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.displayFontFamily;
        long size = d0_2.K(17);
        long lineHeight = d0_2.K(20);
        return new TextStyle(faintText, size, null, fontFamily, 0, 0, lineHeight, 16646108);
    }

    public static TextStyle tinyLabelStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.monoFontFamily;
        long size = d0_2.K(10);
        long lineHeight = d0_2.K(14);
        return new TextStyle(mutedText, size, null, fontFamily, d0_2.J(0.6), 0, lineHeight, 16645980);
    }

    /**
     * Differs from tinyLabelStyle only in letter spacing, 0.5 against 0.6.
     */
    public static TextStyle headlineStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.monoFontFamily;
        long size = d0_2.K(10);
        long lineHeight = d0_2.K(14);
        return new TextStyle(mutedText, size, null, fontFamily, d0_2.J(0.5), 0, lineHeight, 16645980);
    }

    public static TextStyle accentStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.gameFontFamily;
        long size = d0_2.K(15);
        // Fractional values such as 19.5 go through J; whole ones through K.
        long lineHeight = d0_2.J(19.5);

        a0_2.Companion.getClass();

        return new TextStyle(whiteText, size, a0_2.p, fontFamily, 0, 0, lineHeight, 16646104);
    }

    /**
     * No range check on fontSizeSp; for 20, size is 20 and line height 19.
     */
    public static TextStyle sizedStyle(int fontSizeSp) {
        boolean locals = ComposerKt.isTraceInProgress();
        o_2 fontFamily = TypographyDefs.displayFontFamily;
        long size = d0_2.K(fontSizeSp);
        // Line height is 95% of the font size
        long lineHeight = d0_2.O(fontSizeSp * 0.95f, 4294967296L);
        return new TextStyle(whiteText, size, null, fontFamily, d0_2.J(1.07), 0, lineHeight, 16645980);
    }
}

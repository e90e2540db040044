/*
 * Supplies the app's text colors and a set of ready-made TextStyle factories. Each factory picks
 * one of TypographyDefs' three font families, a size and line height in sp, a color from this
 * class and an optional weight, then hands them to UiValues.textStyle. The color fields are built
 * once at class initialization. The font families are read from TypographyDefs at call time, so
 * the first call initializes TypographyDefs if that has not yet happened.
 */
package app.theme;





import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;

public abstract class TextStyleDefaults {
    /**
     * Same argument as ColorPalette.backgroundLight, and faintText matches outlineLight; these are
     * separate constants, so a change in one file does not carry to the other.
     */
    public static final long mutedText = ColorKt.Color(4287927444L);
    public static final long faintText = ColorKt.Color(4287593983L);
    /**
     * Likewise accent matches ColorPalette.surfaceDark, whiteText tertiaryDark, screenBackground
     * tertiaryLight, onSurfaceSubtle backgroundDark and mutedFill onSurfaceLight, all as
     * independent copies.
     */
    public static final long accent = ColorKt.Color(4283644669L);
    public static final long whiteText = ColorKt.Color(4294967295L);
    public static final long grayText = ColorKt.Color(4293519849L);
    public static final long screenBackground = ColorKt.Color(4279440147L);
    public static final long onSurfaceSubtle = ColorKt.Color(4281413937L);
    public static final long mutedFill = ColorKt.Color(4279966491L);
    /**
     * A warning state (health checks, medium-severity alerts): the palette's amber (ColorPalette
     * creates the same value in its static block), apart from the good (faintText), bad (red) and
     * unknown (mutedText) colours.
     */
    public static final long warnColor = ColorKt.Color(4290017817L);

    public static final float mediumPadding = 10;
    public static final float largePadding = 28;
    public static final float smallPadding = 20;

    /**
     * Each call builds a new TextStyle; callers don't share one instance.
     */
    public static TextStyle bodyStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.gameFontFamily;
        long size = TextUnitKt.getSp(17);
        long lineHeight = TextUnitKt.getSp(27);
        // The final int travels with the weight and letter-spacing arguments: null weight with sp
        // spacing pairs with 16645980, null with raw 0 with 16646108, bold with sp with 16645976,
        // and bold with raw 0 with 16646104; keep that pairing when copying a call.
        return UiValues.textStyle(grayText, size, null, fontFamily, TextUnitKt.getSp(0), lineHeight, 16645980);
    }

    public static TextStyle titleStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.gameFontFamily;
        long size = TextUnitKt.getSp(14.5);
        long lineHeight = TextUnitKt.getSp(23);
        // Passes plain 0 for letter spacing, where bodyStyle passes TextUnitKt.getSp(0).
        return UiValues.textStyle(grayText, size, null, fontFamily, 0, lineHeight, 16646108);
    }

    public static TextStyle subtitleStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.gameFontFamily;
        long size = TextUnitKt.getSp(13);
        long lineHeight = TextUnitKt.getSp(21);
        return UiValues.textStyle(mutedText, size, null, fontFamily, TextUnitKt.getSp(0), lineHeight, 16645980);
    }

    public static TextStyle captionStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.monoFontFamily;
        long size = TextUnitKt.getSp(11);
        long lineHeight = TextUnitKt.getSp(14);
        FontWeight.Companion.getClass();
        // FontWeight.Companion.getBold() here is the value TypographyDefs stores as boldWeight.
        return UiValues.textStyle(faintText, size, FontWeight.Companion.getBold(), fontFamily, TextUnitKt.getSp(1.8), lineHeight, 16645976);
    }

    public static TextStyle monoBodyStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.monoFontFamily;
        long size = TextUnitKt.getSp(11);
        long lineHeight = TextUnitKt.getSp(15);
        return UiValues.textStyle(faintText, size, null, fontFamily, TextUnitKt.getSp(1.1), lineHeight, 16645980);
    }

    /**
     * Differs from labelStyle only in size: 9.5 sp on a 13 sp line, against 8.5 on 12.
     */
    public static TextStyle monoCaptionStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.monoFontFamily;
        long size = TextUnitKt.getSp(9.5);
        long lineHeight = TextUnitKt.getSp(13);
        return UiValues.textStyle(mutedText, size, null, fontFamily, TextUnitKt.getSp(1.1), lineHeight, 16645980);
    }

    public static TextStyle labelStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.monoFontFamily;
        long size = TextUnitKt.getSp(8.5);
        long lineHeight = TextUnitKt.getSp(12);
        return UiValues.textStyle(mutedText, size, null, fontFamily, TextUnitKt.getSp(1.1), lineHeight, 16645980);
    }

    public static TextStyle smallLabelStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.displayFontFamily;
        long size = TextUnitKt.getSp(18);
        long lineHeight = TextUnitKt.getSp(22);
        return UiValues.textStyle(whiteText, size, null, fontFamily, TextUnitKt.getSp(0.5), lineHeight, 16645980);
    }

    /**
     * Draws from displayFontFamily, like smallLabelStyle and sizedStyle, with faintText color and
     * raw 0 letter spacing.
     */
    public static TextStyle monoStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.displayFontFamily;
        long size = TextUnitKt.getSp(17);
        long lineHeight = TextUnitKt.getSp(20);
        return UiValues.textStyle(faintText, size, null, fontFamily, 0, lineHeight, 16646108);
    }

    /**
     * Identical to headlineStyle except for letter spacing: 0.6 sp here against 0.5 sp there.
     */
    public static TextStyle tinyLabelStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.monoFontFamily;
        long size = TextUnitKt.getSp(10);
        long lineHeight = TextUnitKt.getSp(14);
        return UiValues.textStyle(mutedText, size, null, fontFamily, TextUnitKt.getSp(0.6), lineHeight, 16645980);
    }

    public static TextStyle headlineStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.monoFontFamily;
        long size = TextUnitKt.getSp(10);
        long lineHeight = TextUnitKt.getSp(14);
        return UiValues.textStyle(mutedText, size, null, fontFamily, TextUnitKt.getSp(0.5), lineHeight, 16645980);
    }

    /**
     * One of two bold styles, with captionStyle; it uses raw 0 letter spacing, like titleStyle and
     * monoStyle.
     */
    public static TextStyle accentStyle() {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.gameFontFamily;
        long size = TextUnitKt.getSp(15);
        long lineHeight = TextUnitKt.getSp(19.5);

        FontWeight.Companion.getClass();

        return UiValues.textStyle(whiteText, size, FontWeight.Companion.getBold(), fontFamily, 0, lineHeight, 16646104);
    }

    /**
     * Any int is taken as is and the line height scales with it: 20 gives 20 sp text on a 19 sp
     * line, and 15 gives 14.25 with no rounding, since the product is a float.
     */
    public static TextStyle sizedStyle(int fontSizeSp) {
        boolean locals = ComposerKt.isTraceInProgress();
        FontFamily fontFamily = TypographyDefs.displayFontFamily;
        long size = TextUnitKt.getSp(fontSizeSp);
        // Line height is 95% of the font size
        long lineHeight = UiValues.textUnitOf(fontSizeSp * 0.95f, 4294967296L);
        return UiValues.textStyle(whiteText, size, null, fontFamily, TextUnitKt.getSp(1.07), lineHeight, 16645980);
    }
}

/*
 * Builds the app's three font families from bundled font resources, and a material3 Typography
 * whose fifteen roles use those families, all once during class initialization. Display roles get
 * the display family. Headline, title and label roles get the game family with a bold or semi-bold
 * weight, and body roles get the game family with no weight passed. The fifteen defaults of a
 * fresh Typography serve as the copy bases and are passed along with the copies. TextStyleDefaults
 * and ColorSchemeProvider read these fields, and Java class initialization finishes this block
 * before their first read.
 */
package app.theme;

import com.zenrono.auditguard.R;



import androidx.compose.material3.Typography;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.zenrono.compose.UiValues;

public abstract class TypographyDefs {
    /**
     * Holds a single normal-weight font from R.font.space_grotesk.
     */
    public static final FontFamily gameFontFamily;
    public static final FontFamily monoFontFamily;
    public static final FontFamily displayFontFamily;
    /**
     * Read by ColorSchemeProvider.ThemePreview as the MaterialTheme typography.
     */
    public static final Typography typography;

    static {
        FontWeight.Companion.getClass();
        FontWeight regularWeight = FontWeight.Companion.getNormal();
        // Every upright font passes this value; the two italic entries pass fontFlags - 4, that is
        // 8.
        int fontFlags = 12;

        Font[] groteskFonts = {
                UiValues.fontOf(R.font.space_grotesk, regularWeight, fontFlags)};

        gameFontFamily = FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(groteskFonts));

        Font monoRegular = UiValues.fontOf(R.font.space_mono_regular, regularWeight, fontFlags);

        FontWeight boldWeight = FontWeight.Companion.getBold();

        Font monoBold = UiValues.fontOf(R.font.space_mono_bold, boldWeight, fontFlags);
        FontStyle.Companion.getClass();

        // Four entries: normal and bold upright first, then normal and bold again with fontFlags -
        // 4 and the italic resources.
        Font[] monoFonts = {monoRegular, monoBold,
                UiValues.fontOf(R.font.space_mono_italic, regularWeight, fontFlags - 4),
                UiValues.fontOf(R.font.space_mono_bolditalic, boldWeight, fontFlags - 4)};

        monoFontFamily = FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(monoFonts));

        Font[] displayFonts = {UiValues.fontOf(R.font.anton_regular, regularWeight, fontFlags)};

        // Like gameFontFamily, a one-font family; it backs the display roles and several
        // TextStyleDefaults factories.
        displayFontFamily = FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(displayFonts));

        // The families above must be assigned before the TextStyle.a calls below, which read them.
        // material3's default type scale (its internal type tokens)
        Typography baseScale = new Typography();
        // A fresh default Typography supplies each base; the bases are used twice, as copy sources
        // and as the last fifteen constructor arguments.
        TextStyle baseHeadlineLarge = baseScale.getHeadlineLarge();
        TextStyle baseHeadlineMedium = baseScale.getHeadlineMedium();
        TextStyle baseHeadlineSmall = baseScale.getHeadlineSmall();

        TextStyle baseDisplayLarge = baseScale.getDisplayLarge();
        TextStyle baseDisplayMedium = baseScale.getDisplayMedium();
        TextStyle baseDisplaySmall = baseScale.getDisplaySmall();

        TextStyle baseTitleLarge = baseScale.getTitleLarge();
        TextStyle baseTitleMedium = baseScale.getTitleMedium();
        TextStyle baseTitleSmall = baseScale.getTitleSmall();

        TextStyle baseLabelLarge = baseScale.getLabelLarge();
        TextStyle baseLabelMedium = baseScale.getLabelMedium();
        TextStyle baseLabelSmall = baseScale.getLabelSmall();

        TextStyle baseBodyLarge = baseScale.getBodyLarge();
        TextStyle baseBodyMedium = baseScale.getBodyMedium();
        TextStyle baseBodySmall = baseScale.getBodySmall();

       // Across all fifteen copies, 16777183 goes with a null weight and 16777179 with a weight;
       // keep the pair matched when adding or removing a weight.
       TextStyle displayLarge = UiValues.copyTextStyle(baseDisplayLarge, 0, 0, null, displayFontFamily, 0, 0, 16777183);
       TextStyle displayMedium = UiValues.copyTextStyle(baseDisplayMedium, 0, 0, null, displayFontFamily, 0, 0, 16777183);
       TextStyle displaySmall = UiValues.copyTextStyle(baseDisplaySmall, 0, 0, null, displayFontFamily, 0, 0, 16777183);

       // Headline styles pair boldWeight with gameFontFamily, as do titleLarge and the three label
       // styles.
       TextStyle headlineLarge = UiValues.copyTextStyle(baseHeadlineLarge, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);
       TextStyle headlineMedium = UiValues.copyTextStyle(baseHeadlineMedium, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);
       TextStyle headlineSmall = UiValues.copyTextStyle(baseHeadlineSmall, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);

       TextStyle titleLarge = UiValues.copyTextStyle(baseTitleLarge, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);
       // titleLarge uses boldWeight, while titleMedium and titleSmall use this FontWeight.Companion.getSemiBold().
       FontWeight titleWeight = FontWeight.Companion.getSemiBold();
       TextStyle titleMedium = UiValues.copyTextStyle(baseTitleMedium, 0, 0, titleWeight, gameFontFamily, 0, 0, 16777179);
       TextStyle titleSmall = UiValues.copyTextStyle(baseTitleSmall, 0, 0, titleWeight, gameFontFamily, 0, 0, 16777179);

       // Body styles only swap in gameFontFamily and pass no weight.
       TextStyle bodyLarge = UiValues.copyTextStyle(baseBodyLarge, 0, 0, null, gameFontFamily, 0, 0, 16777183);
       TextStyle bodyMedium = UiValues.copyTextStyle(baseBodyMedium, 0, 0, null, gameFontFamily, 0, 0, 16777183);
       TextStyle bodySmall = UiValues.copyTextStyle(baseBodySmall, 0, 0, null, gameFontFamily, 0, 0, 16777183);

        TextStyle labelLarge = UiValues.copyTextStyle(baseLabelLarge, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);
        TextStyle labelMedium = UiValues.copyTextStyle(baseLabelMedium, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);
        TextStyle labelSmall = UiValues.copyTextStyle(baseLabelSmall, 0, 0, boldWeight, gameFontFamily, 0, 0, 16777179);

        // Thirty positional arguments: the fifteen derived styles, then the fifteen default bases,
        // both in display, headline, title, body, label order.
        typography = new Typography
                (displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall, baseDisplayLarge, baseDisplayMedium, baseDisplaySmall, baseHeadlineLarge,
                baseHeadlineMedium, baseHeadlineSmall, baseTitleLarge, baseTitleMedium, baseTitleSmall,
                baseBodyLarge, baseBodyMedium, baseBodySmall, baseLabelLarge, baseLabelMedium, baseLabelSmall);

        // The call below reads monoFontFamily and boldWeight, so it must stay after both are
        // assigned.
        long size = TextUnitKt.getSp(20);
        // This TextStyle is not stored; only its construction runs.
        UiValues.textStyle(0L, size, boldWeight, monoFontFamily, 0, 0, 16777177);

    }
}

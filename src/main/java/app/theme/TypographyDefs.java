package app.theme;

import com.zenrono.auditguard.R;

import ha.d0_2;

import nb.f_2;

import app.ui.host.b2_2;

import r0.r_2;


import ui.font.a0_2;
import ui.font.g0_2;
import ui.font.i_2;
import ui.font.o_2;
import ui.font.u_2;
import androidx.compose.ui.text.TextStyle;

/**
 * All four fields are set once in the static block; TextStyleDefaults and ColorSchemeProvider read
 * them.
 */
public abstract class TypographyDefs {
    public static final o_2 gameFontFamily;
    public static final o_2 monoFontFamily;
    public static final o_2 displayFontFamily;
    public static final b2_2 typography;

    static {
        a0_2.Companion.getClass();
        a0_2 regularWeight = a0_2.m;
        // Upright entries pass 12; italic entries pass fontFlags - 4, which is 8.
        int fontFlags = 12;

        i_2[] groteskFonts = {
                f_2.c(R.font.space_grotesk, regularWeight, fontFlags)};

        // Each family wraps its array through t_2.Z once, at class load.
        gameFontFamily = new o_2(kotlin.collections.ArraysKt.asList(groteskFonts));

        g0_2 monoRegular = f_2.c(R.font.space_mono_regular, regularWeight, fontFlags);

        a0_2 boldWeight = a0_2.p;

        g0_2 monoBold = f_2.c(R.font.space_mono_bold, boldWeight, fontFlags);
        u_2.Companion.getClass();

        // Regular and bold entries come first, italic variants after, sharing the two weights.
        i_2[] monoFonts = {monoRegular, monoBold,
                f_2.c(R.font.space_mono_italic, regularWeight, fontFlags - 4),
                f_2.c(R.font.space_mono_bolditalic, boldWeight, fontFlags - 4)};

        monoFontFamily = new o_2(kotlin.collections.ArraysKt.asList(monoFonts));

        i_2[] displayFonts = {f_2.c(R.font.anton_regular, regularWeight, fontFlags)};

        displayFontFamily = new o_2(kotlin.collections.ArraysKt.asList(displayFonts));

        // The families above must be assigned before the TextStyle.a calls below, which read them.
        TextStyle baseHeadlineLarge = r_2.g;
        TextStyle baseHeadlineMedium = r_2.h;
        TextStyle baseHeadlineSmall = r_2.i;

        TextStyle baseDisplayLarge = r_2.d;
        TextStyle baseDisplayMedium = r_2.e;
        TextStyle baseDisplaySmall = r_2.f;

        TextStyle baseTitleLarge = r_2.m;
        TextStyle baseTitleMedium = r_2.n;
        TextStyle baseTitleSmall = r_2.o;

        TextStyle baseLabelLarge = r_2.j;
        TextStyle baseLabelMedium = r_2.k;
        TextStyle baseLabelSmall = r_2.l;

        TextStyle baseBodyLarge = r_2.a;
        TextStyle baseBodyMedium = r_2.b;
        TextStyle baseBodySmall = r_2.c;

       // Display and body styles pass null weight and 16777183; headline, title and label pass a
       // weight and 16777179.
       TextStyle displayLarge = TextStyle.a(baseDisplayLarge, 0, 0, null, displayFontFamily, 0, 0,
               null, null, 16777183);
       TextStyle displayMedium = TextStyle.a(baseDisplayMedium, 0, 0, null, displayFontFamily, 0, 0,
               null, null, 16777183);
       TextStyle displaySmall = TextStyle.a(baseDisplaySmall, 0, 0, null, displayFontFamily, 0, 0,
               null, null, 16777183);

       TextStyle headlineLarge = TextStyle.a(baseHeadlineLarge, 0, 0, boldWeight, gameFontFamily, 0, 0,
               null, null, 16777179);
       TextStyle headlineMedium = TextStyle.a(baseHeadlineMedium, 0, 0, boldWeight, gameFontFamily, 0, 0,
               null, null, 16777179);
       TextStyle headlineSmall = TextStyle.a(baseHeadlineSmall, 0, 0, boldWeight, gameFontFamily, 0, 0,
               null, null, 16777179);

       TextStyle titleLarge = TextStyle.a(baseTitleLarge, 0, 0, boldWeight, gameFontFamily, 0, 0,
               null, null, 16777179);
       // titleLarge uses boldWeight, while titleMedium and titleSmall use this a0_2.o.
       a0_2 titleWeight = a0_2.o;
       TextStyle titleMedium = TextStyle.a(baseTitleMedium, 0, 0, titleWeight, gameFontFamily, 0, 0,
               null, null, 16777179);
       TextStyle titleSmall = TextStyle.a(baseTitleSmall, 0, 0, titleWeight, gameFontFamily, 0, 0,
               null, null, 16777179);

       TextStyle bodyLarge = TextStyle.a(baseBodyLarge, 0, 0, null, gameFontFamily, 0, 0,
               null, null, 16777183);
       TextStyle bodyMedium = TextStyle.a(baseBodyMedium, 0, 0, null, gameFontFamily, 0, 0,
               null, null, 16777183);
       TextStyle bodySmall = TextStyle.a(baseBodySmall, 0, 0, null, gameFontFamily, 0, 0,
               null, null, 16777183);

        TextStyle labelLarge = TextStyle.a(baseLabelLarge, 0, 0, boldWeight,
                gameFontFamily, 0, 0, null, null, 16777179);
        TextStyle labelMedium = TextStyle.a(baseLabelMedium, 0, 0, boldWeight,
                gameFontFamily, 0, 0, null, null, 16777179);
        TextStyle labelSmall = TextStyle.a(baseLabelSmall, 0, 0, boldWeight,
                gameFontFamily, 0, 0, null, null, 16777179);

        // Thirty positional arguments: the fifteen derived styles, then the fifteen r_2 bases,
        // both in display, headline, title, body, label order.
        typography = new b2_2
                (displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
                labelMedium, labelSmall, baseDisplayLarge, baseDisplayMedium, baseDisplaySmall, baseHeadlineLarge,
                baseHeadlineMedium, baseHeadlineSmall, baseTitleLarge, baseTitleMedium, baseTitleSmall,
                baseBodyLarge, baseBodyMedium, baseBodySmall, baseLabelLarge, baseLabelMedium, baseLabelSmall);

        long size = d0_2.K(20);
        // This TextStyle is not stored; only its construction runs.
        new TextStyle(0L, size,
                boldWeight, monoFontFamily, 0, 0,
                0, 16777177);

    }
}

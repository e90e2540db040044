/*
 * Defines the app's palette as packed Compose color longs, each made once by ColorKt.Color during
 * class initialization and read as plain static fields by ColorSchemeProvider when it builds its
 * schemes. Fields with equal arguments are still separate constants, so keeping two colors equal
 * means editing both.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;


public abstract class ColorPalette {
    public static final long primaryLight = ColorKt.Color(4282722272L);
    public static final long primaryDark = ColorKt.Color(4285229931L);
    public static final long secondaryLight = ColorKt.Color(4280949388L);
    public static final long secondaryDark = ColorKt.Color(4292664022L);
    public static final long tertiaryLight = ColorKt.Color(4279440147L);
    /**
     * tertiaryDark, errorLight and outlineDark take the same argument, as do tertiaryLight,
     * onPrimaryLight and onPrimaryDark.
     */
    public static final long tertiaryDark = ColorKt.Color(4294967295L);
    public static final long errorLight = ColorKt.Color(4294967295L);
    public static final long errorDark = ColorKt.Color(4294440692L);
    public static final long surfaceLight = ColorKt.Color(4293534305L);
    public static final long surfaceDark = ColorKt.Color(4283644669L);
    public static final long outlineLight = ColorKt.Color(4287593983L);
    public static final long outlineDark = ColorKt.Color(4294967295L);
    /**
     * backgroundLight takes the same argument as TextStyleDefaults.mutedText, and outlineLight
     * that of faintText; changing one file does not change the other.
     */
    public static final long backgroundLight = ColorKt.Color(4287927444L);
    public static final long backgroundDark = ColorKt.Color(4281413937L);
    public static final long onPrimaryLight = ColorKt.Color(4279440147L);
    public static final long onPrimaryDark = ColorKt.Color(4279440147L);
    public static final long onSurfaceLight = ColorKt.Color(4279966491L);
    public static final long onSurfaceDark = ColorKt.Color(4293534305L);

    static {
        // Further palette colors are created but not kept
        ColorKt.Color(4281150765L);

        // Arguments here that match fields, such as backgroundDark's or primaryLight's, create new
        // values and never feed those fields.
        ColorKt.Color(4293321952L);

        ColorKt.Color(4293519849L);

        ColorKt.Color(4281413937L);

        ColorKt.Color(4279339608L);

        ColorKt.Color(4282722272L);

        ColorKt.Color(4290017817L);

        ColorKt.Color(4293534305L);

        ColorKt.Color(4289728559L);

        ColorKt.Color(4287593983L);

        ColorKt.Color(4287927444L);

        ColorKt.Color(4282722272L);

        ColorKt.Color(4285229931L);
    }
}

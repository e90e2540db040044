package app.theme;


import app.ui.host.b2_2;
import app.ui.host.e_2;
import app.ui.host.f_2;
import app.ui.host.q_2;
import app.ui.host.z0_2;



import u2.i0_2;

import u8.p0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;
import app.zenrono.compose.UiValues;

/**
 * colorScheme is built once in the static block; ThemePreview reads it on every call.
 */
public abstract class ColorSchemeProvider {

    public static final e_2 colorScheme;


    static {
        long primaryLight = ColorPalette.primaryLight;

        Color.Companion.getClass();
        // presetColor fills several slots in both calls below; changing it changes all of them.
        long presetColor = UiValues.whiteColor();
        long secondaryLight = ColorPalette.secondaryLight;
        long errorLight = ColorPalette.errorLight;
        long tertiaryLight = ColorPalette.tertiaryLight;
        long tertiaryDark = ColorPalette.tertiaryDark;
        long errorDark = ColorPalette.errorDark;
        long primaryDark = ColorPalette.primaryDark;
        long secondaryDark = ColorPalette.secondaryDark;

        // The scheme built here is not kept
        f_2
                .c(
                        primaryLight,
                        presetColor,
                        secondaryLight,
                        presetColor,
                        errorLight,
                        tertiaryLight,
                        tertiaryDark,
                        tertiaryLight,
                        errorDark,
                        primaryDark,
                        ColorPalette.surfaceLight,
                        secondaryDark,
                        -71819364);

        // Arguments are positional; a value's role comes only from its slot, so reorder only with
        // e_2's parameters.
        colorScheme = new e_2(
                ColorPalette.surfaceDark,
                presetColor,
                r0.b_2.r,
                r0.b_2.g,
                r0.b_2.c,
                ColorPalette.outlineLight,
                presetColor,
                r0.b_2.v,
                r0.b_2.j,
                r0.b_2.F,
                r0.b_2.m,
                r0.b_2.G,
                r0.b_2.n,
                ColorPalette.onPrimaryDark,
                ColorPalette.outlineDark,
                ColorPalette.onPrimaryLight,
                ColorPalette.outlineDark,
                ColorPalette.onSurfaceLight,
                ColorPalette.backgroundLight,
                ColorPalette.surfaceDark,
                r0.b_2.d,
                r0.b_2.b,
                ColorPalette.onSurfaceDark,
                r0.b_2.e,
                r0.b_2.a,
                r0.b_2.f,
                ColorPalette.backgroundDark,
                r0.b_2.q,
                r0.b_2.u,
                r0.b_2.y,
                r0.b_2.E,
                r0.b_2.z,
                r0.b_2.A,
                r0.b_2.B,
                r0.b_2.C,
                r0.b_2.D,
                r0.b_2.s,
                r0.b_2.t,
                r0.b_2.h,
                r0.b_2.i,
                r0.b_2.w,
                r0.b_2.x,
                r0.b_2.k,
                r0.b_2.l,
                r0.b_2.H,
                r0.b_2.I,
                r0.b_2.o,
                r0.b_2.p);
    }

    public static final void ThemePreview(int $changed, Composer $composer) {
        int $changed_ = $changed;
        // Cast throws ClassCastException if the composer passed in is not an h_2.
        ComposerImpl $composer_ = (ComposerImpl) $composer;
        $composer_.startRestartGroup(462686303);
        if (!($composer_.shouldExecute(($changed_ & 3) != 2, $changed_ & 1))) {
            $composer_.skipToGroupEnd();
        } else {
            boolean locals = ComposerKt.isTraceInProgress();

            // First read runs TypographyDefs' static block.
            b2_2 typography = TypographyDefs.typography;

            RoundedCornerShape spacingXs = SpacingTokens.spacingXs;
            RoundedCornerShape spacingSm = SpacingTokens.spacingSm;
            RoundedCornerShape spacingLg = SpacingTokens.spacingLg;
            RoundedCornerShape spacingXl = SpacingTokens.spacingXl;
            // spacingSm fills both the second and third slots; a new z0_2 is built on each
            // non-skipped call.
            z0_2 shapes = new z0_2(spacingXs, spacingSm, spacingSm, spacingLg, spacingXl);

            // colorScheme is passed directly and again inside p0_2, so both see the same instance.
            q_2.b(colorScheme, shapes, typography, ComposableLambdaKt.rememberComposableLambda(-1307615221, true, new p0_2(3, colorScheme), $composer_, 54), $composer_, 3078);
        }

        // Registers the recomposition callback for this composable
        ScopeUpdateScope scope = $composer_.endRestartGroup();
        // When r() returns null, no callback is stored.
        if (scope != null) {
            // Captures the original $changed, not the local copy.
            scope.updateScope(new i0_2($changed, 11));
        }
    }
}

/*
 * Builds the app's Material 3 color scheme once, during class initialization, from ColorPalette
 * constants and a preset color from UiValues. It then wraps that scheme with SpacingTokens shapes
 * and TypographyDefs typography in a MaterialTheme for a preview composable. A light scheme is
 * also built from the light-side constants, but only the dark scheme result is stored in
 * colorScheme. ThemePreview follows the Compose restart-group protocol: it may skip its body, and
 * it registers itself to be called again on recomposition.
 */
package app.theme;


import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;
import app.zenrono.compose.UiValues;

public abstract class ColorSchemeProvider {

    /**
     * Assigned exactly once in the static block, then shared by every ThemePreview call and its
     * content lambda.
     */
    public static final ColorScheme colorScheme;


    static {
        long primaryLight = ColorPalette.primaryLight;

        Color.Companion.getClass();
        // The same presetColor fills the second and fourth slots of both scheme calls.
        long presetColor = UiValues.whiteColor();
        long secondaryLight = ColorPalette.secondaryLight;
        long errorLight = ColorPalette.errorLight;
        long tertiaryLight = ColorPalette.tertiaryLight;
        long tertiaryDark = ColorPalette.tertiaryDark;
        long errorDark = ColorPalette.errorDark;
        long primaryDark = ColorPalette.primaryDark;
        long secondaryDark = ColorPalette.secondaryDark;

        // The scheme built here is not kept
        ThemeSchemes
                .lightScheme(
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
                        secondaryDark);

        // Arguments are positional; a value's role comes only from its slot, so reorder only with
        // darkScheme's parameters.
        // material3's darkColorScheme: the slots set here, the others keep the dark defaults.
        colorScheme = ThemeSchemes.darkScheme(
                ColorPalette.surfaceDark,
                presetColor,
                ColorPalette.outlineLight,
                presetColor,
                ColorPalette.onPrimaryDark,
                ColorPalette.outlineDark,
                ColorPalette.onPrimaryLight,
                ColorPalette.outlineDark,
                ColorPalette.onSurfaceLight,
                ColorPalette.backgroundLight,
                ColorPalette.surfaceDark,
                ColorPalette.onSurfaceDark,
                ColorPalette.backgroundDark);
    }

    /**
     * $changed carries the caller's change flags; the group opened below is closed by
     * endRestartGroup on both the skip path and the execute path, so every exit must pass through
     * it.
     */
    public static final void ThemePreview(int $changed, Composer $composer) {
        int $changed_ = $changed;
        // Cast throws ClassCastException if the composer passed in is not a ComposerImpl.
        ComposerImpl $composer_ = (ComposerImpl) $composer;
        $composer_.startRestartGroup(462686303);
        // Worked case: $changed 0 gives 0 & 3 = 0, not 2, so true is passed and the body runs;
        // $changed 2 passes false and leaves the decision to the composer.
        if (!($composer_.shouldExecute(($changed_ & 3) != 2, $changed_ & 1))) {
            // Skipping jumps past everything recorded in this group and reuses its previous
            // output.
            $composer_.skipToGroupEnd();
        } else {
            boolean locals = ComposerKt.isTraceInProgress();

            Typography typography = TypographyDefs.typography;

            RoundedCornerShape spacingXs = SpacingTokens.spacingXs;
            RoundedCornerShape spacingSm = SpacingTokens.spacingSm;
            RoundedCornerShape spacingLg = SpacingTokens.spacingLg;
            RoundedCornerShape spacingXl = SpacingTokens.spacingXl;
            // material3 Shapes takes extraSmall, small, medium, large and extraLarge in that
            // order, so spacingSm serves both small and medium; a new Shapes is built on each
            // executed call.
            Shapes shapes = new Shapes(spacingXs, spacingSm, spacingSm, spacingLg, spacingXl);

            // colorScheme is passed directly and again inside the content lambda, so both see the same instance.
            MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1307615221, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (composer, changed) -> {
                ComposerImpl contentComposer = (ComposerImpl) composer;
                // The same skip test as the outer body, applied to the lambda's own changed flags.
                if (contentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes 0 as ThemeContent's changed flags.
                    ThemeContent.ThemeContent(colorScheme, contentComposer, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, $composer_, 54), $composer_, 3078, 0);
        }

        // Registers the recomposition callback for this composable
        ScopeUpdateScope scope = $composer_.endRestartGroup();
        // When endRestartGroup() returns null, no callback is stored.
        if (scope != null) {
            scope.updateScope((composer, changed) -> {
                // OR-ing 1 sets bit 0 of the flags handed to updateChangedFlags; with bit 0 set,
                // $changed & 3 is 1 or 3, never 2.
                ThemePreview(RecomposeScopeImplKt.updateChangedFlags($changed | 1), composer);
                return Unit.INSTANCE;
            });
        }
    }
}

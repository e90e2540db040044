/*
 * Defines four rounded-corner shapes built by FoundationDp.roundedCornerShapeDp from 2, 4, 20 and
 * 24, which ColorSchemeProvider feeds into a material3 Shapes.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.zenrono.compose.FoundationDp;

public abstract class SpacingTokens {
    public static final RoundedCornerShape spacingXs = FoundationDp.roundedCornerShapeDp(2);
    /**
     * spacingSm fills both the small and medium slots of that Shapes.
     */
    public static final RoundedCornerShape spacingSm = FoundationDp.roundedCornerShapeDp(4);
    public static final RoundedCornerShape spacingLg = FoundationDp.roundedCornerShapeDp(20);
    public static final RoundedCornerShape spacingXl = FoundationDp.roundedCornerShapeDp(24);

    static {
        // Range check on a 50 percent value
        float it = 50;
        if (it < 0.0F || it > 100.0F) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }
}

/*
 * Restart block shared by two composables. It stores a title, a subtitle, a modifier, one extra
 * argument, and the changed and default masks. invoke re-calls the composable selected by the
 * variant, using the Composer it receives. The two constructors differ in parameter order as well
 * as in the type of the extra argument.
 */
package app.ui2;


import kotlin.Unit;



import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

/**
 * The constructor chooses the variant. The Color constructor gives 0, for LabeledValueRow; the
 * String constructor gives 1, for TitleSubtitle.
 */
public final class TextStyleLambda implements Function2 {
    public final int variant;
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;
    /**
     * Holds a Color for variant 0 and a String for variant 1. invoke casts it by variant, so the two
     * must stay paired.
     */
    public final Object $typeface;
    /**
     * Both branches OR in 1 to force the restarted call to run.
     */
    public final int $$changed;
    public final int $$default;

    public TextStyleLambda(String title, String subtitle, Modifier modifier, Color typeface, int changed, int defaults) {
        this.variant = 0;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$typeface = typeface;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // LabeledValueRow takes its arguments in field order, with the Composer and flags
                // last.
                WidgetsKt.LabeledValueRow(this.$title, this.$subtitle, this.$modifier, (Color) this.$typeface, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                // TitleSubtitle takes the changed and default flags first and the Composer last,
                // so the argument order here differs from the LabeledValueRow call.
                WidgetsKt.TitleSubtitle(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, this.$modifier, this.$title, this.$subtitle, (String) this.$typeface, composer2);
                return Unit.INSTANCE;
        }
    }

    public TextStyleLambda(String title, String subtitle, String typeface, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$typeface = typeface;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}

/*
 * When Compose restarts the scope, invoke calls Widgets.outlinedTextField again with the stored
 * title, Function1 callback, modifier, trailing text, single-line flag and KeyboardOptions. It
 * passes the Composer it receives and returns Unit; the second invoke argument is not read.
 */
package app.ui2;



import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Restart block for Widgets.outlinedTextField, holding every argument of the original call.
 */
public final class TextFieldLambda implements Function2 {
    public final String $title;
    public final Function1 $value;
    public final Modifier $modifier;
    public final String $trailing;
    public final boolean $singleLine;
    public final KeyboardOptions $colors;
    public final int $$changed;
    public final int $$default;

    public TextFieldLambda(String title, Function1 value, Modifier modifier, String trailing, boolean singleLine, KeyboardOptions colors, int changed, int defaults) {
        this.$title = title;
        this.$value = value;
        this.$modifier = modifier;
        this.$trailing = trailing;
        this.$singleLine = singleLine;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 1 is ORed into the saved change flags to force the call. The default mask is kept as
        // is, so parameters omitted in the first call keep their default values.
        Widgets.outlinedTextField(this.$title, this.$value, this.$modifier, this.$trailing, this.$singleLine, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs Widgets.searchField when Compose restarts its recompose scope. The constructor keeps the
 * six values of the original call, and invoke hands them back with the composer the runtime
 * supplies.
 */
package d1;

import app.ui2.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Restart lambda of Widgets.searchField: re-invokes it with the captured arguments. */
public final class SearchFieldRestart implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final int minHeight;
    /**
     * Flags of the original call. Invoke sets bit 0, which Compose reads as a forced run, so the
     * body cannot skip.
     */
    public final int changed;

    public SearchFieldRestart(String value, Function1 onValueChange, Modifier modifier, String placeholder, int minHeight, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.minHeight = minHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // updateChangedFlags rewrites the captured flags for the new call before it runs.
        Widgets.searchField(this.value, this.onValueChange, this.modifier, this.placeholder, this.minHeight, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the label, color, click callback and change flags of one drawLabel call, and makes that
 * same call again when invoked with a composer. The integer second argument is cast but its value
 * is not used.
 */
package app.friends;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionButtonContent implements Function2 {
    public final String label;
    public final long color;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;

    public ActionButtonContent(String label, long color, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags, e.g. flags 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MemberRowsKt.drawLabel(label, color, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}

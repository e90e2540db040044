package app.friends;

import k9.i0_2;


import z9.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws one action label from the captured text, color and click handler.
 */
public final class ActionButtonContent implements n_2 {
    public final String label;
    public final long color;
    public final z9.a_2 onClick;
    public final int flags;

    public ActionButtonContent(String label, long color, z9.a_2 onClick, int flags) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the stored flags is set before passing through B. The passed int is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MemberRowsKt.drawLabel(label, color, onClick, composer, changed);
        return i0_2.a;
    }
}

/*
 * Stores a member row, its pending flag and its change flags, and runs drawMemberRow with them
 * again when invoked with a composer. The integer argument is ignored.
 */
package app.friends;

import app.zenrono.data.MemberRow;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RequestRowContent implements Function2 {
    public final MemberRow memberRow;
    public final boolean isPending;
    public final int flags;

    public RequestRowContent(MemberRow memberRow, boolean isPending, int flags) {
        this.memberRow = memberRow;
        this.isPending = isPending;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 of the stored flags first, e.g. 48 becomes 49.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MemberRowsKt.drawMemberRow(memberRow, isPending, composer, changed);
        return Unit.INSTANCE;
    }
}

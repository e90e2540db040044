/*
 * Holds every argument of one drawMemberWithActions call and makes that call again when invoked
 * with a composer. The arguments are the row, its display flags, its relation, three callbacks and
 * the changed flags. The integer second argument is cast but its value is not used.
 */
package app.friends;

import app.zenrono.data.MemberRow;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MemberRowContent implements Function2 {
    public final MemberRow memberRow;
    /**
     * Passed as the second argument of drawMemberWithActions, which MemberListContent fills with
     * the row's online state.
     */
    public final boolean selected;
    public final boolean isSelf;
    public final FriendStatus relation;
    public final boolean isFirst;
    public final kotlin.jvm.functions.Function0 onPrimaryAction;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final int flags;

    public MemberRowContent(MemberRow memberRow, boolean selected, boolean isSelf, FriendStatus relation, boolean isFirst, kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function0 onRemove, int flags) {
        this.memberRow = memberRow;
        this.selected = selected;
        this.isSelf = isSelf;
        this.relation = relation;
        this.isFirst = isFirst;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onRemove = onRemove;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, e.g. 0 becomes 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MemberRowsKt.drawMemberWithActions(memberRow, selected, isSelf, relation, isFirst, onPrimaryAction, onSecondaryAction, onRemove, composer, changed);
        return Unit.INSTANCE;
    }
}

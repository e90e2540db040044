/*
 * Stores one ThreadRow call's thread, last-row flag, click handler and flags, and replays that
 * call into whichever Composer invoke is given.
 */
package rowlambdas;

import app.forum.ui.ForumViewsKt;
import app.zenrono.data.ForumThread;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block of ForumViewsKt.ThreadRow: draws the row again from the captured values, with the
 * changed flags of the first call.
 */
public final class ThreadRowLambda implements Function2 {
    public final ForumThread thread;
    public final boolean isLast;
    public final Function0 onClick;
    /**
     * Reused unchanged by every replay, which passes changed | 1 through updateChangedFlags, so 2
     * becomes 3.
     */
    public final int changed;

    public ThreadRowLambda(ForumThread thread, boolean isLast, Function0 onClick, int changed) {
        this.thread = thread;
        this.isLast = isLast;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer, because unboxing it throws otherwise, yet
     * its value is never used.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ForumViewsKt.ThreadRow(this.thread, this.isLast, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

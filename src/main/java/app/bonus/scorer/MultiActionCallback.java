/*
 * Holds one captured argument, a changed-flag value and a variant number, and when invoked with a
 * Composer, calls back into one of five composables with that argument. The variant picks both the
 * composable and the type the stored target is cast to. The flags passed on are the captured ones
 * with bit 0 set. The Integer passed as the second argument is unboxed, but its value is not used.
 */
package app.bonus.scorer;

import app.zenrono.data.BonusResult;
import app.zenrono.data.ForumOperator;
import app.zenrono.data.ForumReply;
import app.zenrono.data.remote.LiveItem;

import kotlin.Unit;

import app.forum.ui.ForumViewsKt;

import app.zenrono.ui3.TaxAppSupport;

import app.zenrono.blockcontrol.BlockScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiActionCallback implements Function2 {

    /**
     * Selects the composable in invoke: 0 to 3 pick a specific one, and any other value falls
     * through to the live-item row.
     */
    public final int variant;

    /**
     * Changed bits captured at construction; each call ORs in 1, so a captured 6 is passed on as
     * 7.
     */
    public final int changed;

    /**
     * Argument for the selected composable; its runtime type must match the variant or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;

    public MultiActionCallback(int $changed, int variant, Object thisRef) {
        this.variant = variant;
        target = thisRef;
        changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each branch rebuilds the flags the same way and returns Unit, so the only difference
        // between them is the callee and the cast.
        switch (variant) {
            case 0:
                final int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BonusScorerScreen.ResultCard((BonusResult) target, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                final int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ForumViewsKt.ReplyRow((ForumReply) target, composer, $dirty2);
                return Unit.INSTANCE;
            case 2:
                final int $dirty3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ForumViewsKt.OperatorDetails((ForumOperator) target, composer, $dirty3);
                return Unit.INSTANCE;
            case 3:
                final int $dirty4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BlockScreenKt.SignInPrompt((Function0) target, composer, $dirty4);
                return Unit.INSTANCE;
            // Reached for 4 and also for any unexpected variant, including negatives, so a wrong
            // variant shows up as a failed LiveItem cast.
            default:
                final int $dirty6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TaxAppSupport.LiveItemRow((LiveItem) target, composer, $dirty6);
                return Unit.INSTANCE;
        }
    }

}

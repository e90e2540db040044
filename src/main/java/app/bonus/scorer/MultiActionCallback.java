package app.bonus.scorer;

import app.zenrono.data.BonusResult;
import app.zenrono.data.ForumOperator;
import app.zenrono.data.ForumReply;
import app.zenrono.data.remote.LiveItem;


import kotlin.Unit;

import app.forum.ui.ForumViewsKt;

import app.zenrono.ui3.TaxAppSupport;


import app.zenrono.blockcontrol.BlockScreenKt;

import androidx.compose.foundation.lazy.LazyListItemProvider;

import androidx.compose.foundation.lazy.layout.IntervalList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Callback whose target is cast to whatever type the chosen variant expects. A variant paired with
 * the wrong target type throws ClassCastException here, not at construction.
 */
public final class MultiActionCallback implements Function2 {

    public final int variant;

    public final int changed;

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
        switch (variant) {
            case 0:
                // Bit 0 is always set on the stored flags before they are updated. The incoming
                // changedArg is not used by this branch.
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
            case 4:
                // Variant 4 differs from the rest: changedArg is read as the flags, and the stored
                // changed value is used as an absolute item index.
                final ComposerImpl composer2 = (ComposerImpl) composer;
                final int $dirty5 = (Integer) changedArg;
                final LazyListItemProvider sticky = (LazyListItemProvider) target;
                // Only when the low two bits equal exactly 2 is skipping allowed. When
                // shouldExecute says no, the composer jumps to the group end instead of rendering.
                boolean skipping = ($dirty5 & 3) != 2;
                if (composer2.shouldExecute(skipping, $dirty5 & 1)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // find the interval holding this index and render its item at the index local to it
                    final IntervalList.Interval o = ((androidx.compose.foundation.lazy.LazyListIntervalContent) app.zenrono.compose.PrivateAccess.get(sticky, sticky.getClass(), "intervalContent")).getIntervals().get(changed);
                    // Example: if the interval starts at 10 and changed is 13, the item renders at
                    // local index 3.
                    int localIndex = changed - o.getStartIndex();
                    final kotlin.jvm.functions.Function4 mint = ((androidx.compose.foundation.lazy.LazyListInterval) o.getValue()).getItem();
                    mint.invoke(sticky.getItemScope(), localIndex, composer, 0);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                final int $dirty6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TaxAppSupport.LiveItemRow((LiveItem) target, composer, $dirty6);
                return Unit.INSTANCE;
        }
    }

}

/*
 * A composable callback that selects its body by variant. Only variant 4 does any work: it renders
 * one item of a lazy list from the item's index across all intervals. Every other variant returns
 * Unit without rendering.
 */
package app.bonus.scorer;

import app.zenrono.data.BonusResult;
import app.zenrono.data.ForumOperator;
import app.zenrono.data.ForumReply;
import app.zenrono.data.remote.LiveItem;

import d1.ArticleCard;

import k9.Unit;

import app.forum.ui.ForumViewsKt;

import app.zenrono.ui3.TaxAppSupport;

import app.zenrono.derived.ComposeHelpers;
import app.zenrono.derived.Composer;
import app.zenrono.derived.ComposerImpl;
import app.zenrono.derived.ComposerKey;
import app.zenrono.derived.ComposerKeys;

import app.zenrono.blockcontrol.BlockScreenKt;

import w.ListItemProvider;

import x.Interval;

import z9.CalculationFunction;
import z9.Callback2;

public final class MultiActionCallbackLibraryKinds implements Callback2 {

    public final int variant;

    /**
     * Used as the item's index across all intervals.
     */
    public final int changed;

    public final Object target;

    public MultiActionCallbackLibraryKinds(int $changed, int variant, Object thisRef) {
        this.variant = variant;
        target = thisRef;
        changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 4:
                final ComposerImpl composer2 = (ComposerImpl) composer;
                final int $dirty5 = (Integer) changedArg;
                final ListItemProvider sticky = (ListItemProvider) target;
                // Low bits equal to 2 mark the call as skippable. shouldExecute then decides
                // between rendering and skipping to the group end.
                boolean skipping = ($dirty5 & 3) != 2;
                if (composer2.shouldExecute($dirty5 & 1, skipping)) {
                    final ComposerKey key = ComposerKeys.KEY;
                    // find the interval holding this index and render its item at the index local to it
                    final Interval o = sticky.content.intervals.get(changed);
                    // Converts to an index within the interval. For example, an interval starting
                    // at 10 and an index of 13 give local index 3.
                    int localIndex = changed - o.startIndex;
                    final ArticleCard mint = (ArticleCard) o.value.item;
                    mint.render(sticky.scope, localIndex, composer, 0);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

}

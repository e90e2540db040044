/*
 * Replays one of several screen composables with three values captured at construction, so the
 * call can be handed around as a Function2 taking a Composer and an int. The kind field picks the
 * branch in invoke, and each branch casts p1, p2 and p3 to the types its screen needs, so the
 * constructor used and the kind must agree. The int argument is only unboxed, and every branch
 * passes a fixed flag value through updateChangedFlags instead.
 */
package app.zenrono.ui;

import app.stats.dashboard.AlertsScreenKt;
import app.stats.dashboard.AlertsViewModel;
import androidx.lifecycle.ViewModel;
import casinodetail.CasinoDetailScreenKt;
import app.casino.ui2.CasinoDetailViewModel;
import app.casino.ui.CasinoListKt;
import app.casino.ui.CasinosViewModel;
import app.forum.ui.ForumViewModel;
import app.forum.ui.ForumViewsKt;
import app.forum.ui.ThreadViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.friends.MemberRowsKt;
import app.friends.MembersViewModel;
import app.onboarding.OnboardingScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch of invoke; kinds 2 to 7 have their own branch and all others fall to the
     * default.
     */
    public final int kind;
    /**
     * Holds the Modifier for kinds 2 to 7 and the first String for the default branch.
     */
    public final Object p1;
    /**
     * Holds the callback or String id for kinds 2 to 7 and the second String for the default
     * branch.
     */
    public final Object p2;
    /**
     * Holds the view model for kinds 2 to 7 and the Function0 for the default branch.
     */
    public final Object p3;

    /**
     * Stores obj in p2 and modifier in p1, the reverse of the parameter order, because kinds 2 to
     * 7 read the Modifier from p1 and the callback or id from p2.
     */
    public ComposableLambda(Object obj, Modifier modifier, ViewModel viewModel, int mask, int kind) {
        this.kind = kind;
        this.p2 = obj;
        this.p1 = modifier;
        this.p3 = viewModel;
    }

    public ComposableLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
    }

    /**
     * Puts holder in p3, where the default branch reads its Function0.
     */
    public ComposableLambda(Object obj, Object obj2, Function0 holder, int mask, int kind) {
        this.kind = kind;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 2: {
                Function1 callback = (Function1) this.p2;
                Modifier modifier3 = (Modifier) this.p1;
                AlertsViewModel alertsViewModel = (AlertsViewModel) this.p3;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                AlertsScreenKt.AlertsScreen(callback, modifier3, alertsViewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Function1 callback2 = (Function1) this.p2;
                Modifier modifier4 = (Modifier) this.p1;
                CasinosViewModel casinosViewModel = (CasinosViewModel) this.p3;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                CasinoListKt.CasinoList(callback2, modifier4, casinosViewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                // Kinds 4 and 6 read a String from p2 instead of a callback, so they need an
                // object built with the String in that slot.
                String str = (String) this.p2;
                Modifier modifier5 = (Modifier) this.p1;
                CasinoDetailViewModel casinoDetailViewModel = (CasinoDetailViewModel) this.p3;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                CasinoDetailScreenKt.CasinoDetailScreen(str, modifier5, casinoDetailViewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Function1 callback3 = (Function1) this.p2;
                Modifier modifier6 = (Modifier) this.p1;
                ForumViewModel forumViewModel = (ForumViewModel) this.p3;
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                ForumViewsKt.ForumThreadList(callback3, modifier6, forumViewModel, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                String str2 = (String) this.p2;
                Modifier modifier7 = (Modifier) this.p1;
                ThreadViewModel threadViewModel = (ThreadViewModel) this.p3;
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                ForumViewsKt.ThreadDetailScreen(str2, modifier7, threadViewModel, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                // Unlike kinds 2, 3 and 5, this callback is cast to Function2, so the value in p2
                // must take two arguments.
                Function2 callback4 = (Function2) this.p2;
                Modifier modifier8 = (Modifier) this.p1;
                MembersViewModel messageState = (MembersViewModel) this.p3;
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                MemberRowsKt.drawMessageHost(callback4, modifier8, messageState, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Every kind other than 0 to 8 ends here and expects two Strings and a Function0.
            default: {
                // Runs for every kind outside 2 to 7, such as 0, 1 or 8, and reads the two Strings
                // and the Function0 in p1, p2, p3 order.
                String str3 = (String) this.p1;
                String str4 = (String) this.p2;
                Function0 callback5 = (Function0) this.p3;
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                // Passes 433 rather than 1 to updateChangedFlags, unlike every numbered branch.
                OnboardingScreens.showSelectField(str3, str4, callback5, composer9, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            }
        }
    }
}

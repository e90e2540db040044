/*
 * Fills a LazyColumn for one of three screens chosen by kind: 1 is the operator list, 3 is the
 * casino detail page and 4 is the home page. The four captured objects are cast differently for
 * each kind. Each screen adds keyed items through FoundationLazy.lazyItem in a fixed order, and
 * each built section is wrapped in a ComposableLambdaImpl with its own fixed key. Any other kind,
 * including 0 and 2, throws IllegalStateException.
 */
package app.zenrono.ui;

import app.zenrono.data.CasinoDetailRow;
import app.zenrono.data.Verdict;
import casinodetail.CasinoDetailKt;
import casino.CasinoLinks;
import app.casino.ui2.CasinoDetailUiState;
import app.casino.ui2.CasinoDetailViewModel;
import app.casino.ui2.ExtensionSection;
import app.casino.ui2.HealthSection;
import app.casino.ui2.PayoutSection;
import app.casino.ui2.ReputationSection;
import app.casino.ui.CasinoListKt;
import app.casino.ui.CasinosViewModel;
import app.casino.ui.OperatorsListContent;
import app.casino.ui.OperatorsSearchContent;
import app.casino.CasinoSectionKt;
import app.casino.ContentSlot;
import app.casino.HomeScreenContent;
import app.casino.HomeUiState;
import app.casino.HomeViewModel;
import app.bonus.scorer.CasinoDetailContent;
import app.stats.dashboard.DashboardContent;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.lazy.LazyListScope;
import app.zenrono.compose.FoundationLazy;

public final class ScreenLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the screen to build; only 1, 3 and 4 are handled.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind is the last argument even though it is the first field. The four objects are untyped
     * and must fit the casts of the chosen kind, or invoke throws ClassCastException.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (kind) {
            case 1:
                CasinosViewModel casinosViewModel = (CasinosViewModel) first;
                MutableState flagState = (MutableState) second;
                List list = (List) third;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) fourth;
                LazyListScope LazyColumn = (LazyListScope) obj;
                // A null receiver is rejected with Kotlin's null-parameter exception before any
                // item is added.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Items appear in the order they are added. The string keys are unique within each
                // list and let the lazy list keep track of item identity across recompositions.
                FoundationLazy.lazyItem(LazyColumn, "head", CasinoListKt.CasinoListLambda);
                OperatorsSearchContent operatorsSearchContent = new OperatorsSearchContent(casinosViewModel, flagState, 0);
                // flagState is given to both the search controls and the list content, so both
                // work with the same MutableState instance.
                FoundationLazy.lazyItem(LazyColumn, "controls", new ComposableLambdaImpl(579124700, true, operatorsSearchContent));
                OperatorsListContent operatorsListContent = new OperatorsListContent(list, flagState, callback, 0);
                FoundationLazy.lazyItem(LazyColumn, "list", new ComposableLambdaImpl(-1244062563, true, operatorsListContent));
                FoundationLazy.lazyItem(LazyColumn, "fineprint", CasinoListKt.FilterBarLambda);
                FoundationLazy.lazyItem(LazyColumn, "tail", CasinoListKt.EmptyStateLambda);
                return kotlin.Unit.INSTANCE;
            case 3:
                State uiState = (State) first;
                CasinoDetailViewModel casinoDetailViewModel = (CasinoDetailViewModel) second;
                String casinoId = (String) third;
                UriHandler handler = (UriHandler) fourth;
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                // The first matching state wins. Loading hides both error and missing-casino, and
                // error hides missing-casino, so exactly one of loading, error, missing or the
                // full page is built.
                if (((CasinoDetailUiState) uiState.getValue()).loading) {
                    FoundationLazy.lazyItem(LazyColumn2, "loading", CasinoDetailKt.loadingItem);
                } else if (((CasinoDetailUiState) uiState.getValue()).error != null) {
                    CasinoDetailContent errorContent = new CasinoDetailContent(casinoDetailViewModel, casinoId, uiState, 2);
                    FoundationLazy.lazyItem(LazyColumn2, "error", new ComposableLambdaImpl(1558484319, true, errorContent));
                } else if (((CasinoDetailUiState) uiState.getValue()).casino == null) {
                    FoundationLazy.lazyItem(LazyColumn2, "missing", CasinoDetailKt.missingItem);
                } else {
                    CasinoDetailRow casino = ((CasinoDetailUiState) uiState.getValue()).casino;
                    // The casino is read from the state again here; checkNotNull throws if that
                    // read returns null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(casino);
                    // One slug made from the casino name is shared by the payout and paid
                    // sections.
                    String slug = CasinoLinks.toSlug(casino.getName());
                    CasinoDetailContent headContent = new CasinoDetailContent(casino, handler, uiState, 3);
                    FoundationLazy.lazyItem(LazyColumn2, "head", new ComposableLambdaImpl(-1210468929, true, headContent));
                    ComposeContentLambda payoutSection = new ComposeContentLambda(casino, slug, handler, uiState, 2);
                    FoundationLazy.lazyItem(LazyColumn2, "payout", new ComposableLambdaImpl(2107768744, true, payoutSection));
                    PayoutSection paidSection = new PayoutSection(casino, handler, slug, 1);
                    FoundationLazy.lazyItem(LazyColumn2, "paid", new ComposableLambdaImpl(-1943661689, true, paidSection));
                    Verdict verdict = ((CasinoDetailUiState) uiState.getValue()).verdict;
                    // Optional sections are added only when their data exists: checks needs a
                    // verdict, while reputation and activity need non-empty lists. For example, no
                    // verdict, no reputation and two incidents give head, payout, paid, activity,
                    // extension, tail.
                    if (verdict != null) {
                        HealthSection healthSection = new HealthSection(verdict, 0);
                        FoundationLazy.lazyItem(LazyColumn2, "checks", new ComposableLambdaImpl(827355083, true, healthSection));
                    }
                    if (!((CasinoDetailUiState) uiState.getValue()).reputation.isEmpty()) {
                        ReputationSection reputationSection = new ReputationSection(uiState, handler, 0);
                        FoundationLazy.lazyItem(LazyColumn2, "reputation", new ComposableLambdaImpl(-518102780, true, reputationSection));
                    }
                    if (!((CasinoDetailUiState) uiState.getValue()).incidents.isEmpty()) {
                        DashboardContent activitySection = new DashboardContent(uiState, 2);
                        FoundationLazy.lazyItem(LazyColumn2, "activity", new ComposableLambdaImpl(1751707053, true, activitySection));
                    }
                    // extension and tail are always added after the optional sections, so tail
                    // stays last.
                    ExtensionSection extensionSection = new ExtensionSection(casino, handler, 0);
                    FoundationLazy.lazyItem(LazyColumn2, "extension", new ComposableLambdaImpl(-1700124826, true, extensionSection));
                    FoundationLazy.lazyItem(LazyColumn2, "tail", CasinoDetailKt.tailItem);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                State homeState = (State) first;
                HomeViewModel homeViewModel = (HomeViewModel) second;
                kotlin.jvm.functions.Function0 onSeeAll = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function1 homeRowActions = (kotlin.jvm.functions.Function1) fourth;
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn3, "$this$LazyColumn");
                FoundationLazy.lazyItem(LazyColumn3, "head", CasinoSectionKt.casinoItemLambda);
                // The offline item is placed right after head, and only when hasLoadError is true.
                if (((HomeUiState) homeState.getValue()).hasLoadError()) {
                    ContentSlot contentSlot = new ContentSlot(homeViewModel, 0);
                    FoundationLazy.lazyItem(LazyColumn3, "offline", new ComposableLambdaImpl(551072744, true, contentSlot));
                }
                // DashboardContent is used twice over the same home state, with kind 4 for totals
                // and kind 5 for grades.
                DashboardContent totalsSection = new DashboardContent(homeState, 4);
                FoundationLazy.lazyItem(LazyColumn3, "totals", new ComposableLambdaImpl(596753860, true, totalsSection));
                DashboardContent gradesSection = new DashboardContent(homeState, 5);
                FoundationLazy.lazyItem(LazyColumn3, "grades", new ComposableLambdaImpl(-1505699643, true, gradesSection));
                // The top section gets the onSeeAll and row-action callbacks that were captured as
                // the third and fourth objects.
                HomeScreenContent homeScreenContent = new HomeScreenContent(homeState, onSeeAll, homeRowActions, 0);
                FoundationLazy.lazyItem(LazyColumn3, "top", new ComposableLambdaImpl(686814150, true, homeScreenContent));
                FoundationLazy.lazyItem(LazyColumn3, "fineprint", CasinoSectionKt.indexErrorLambda);
                FoundationLazy.lazyItem(LazyColumn3, "tail", CasinoSectionKt.seeAllLambda);
                return kotlin.Unit.INSTANCE;
            default:
                // Kinds without a branch fail when invoke is called; no empty list is built for
                // them.
                throw new IllegalStateException("library kind " + kind + ": see ScreenLambdaLibraryKinds");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

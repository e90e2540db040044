/*
 * Composable body for the search card, split by kind like the list card. Kind 0 is a lazy-list
 * item wrapping a card around a kind-1 instance with the same view model and state. Kind 1 draws a
 * text field showing the state's query and a row of choice chips, one per ScreenAction, with the
 * current filter's key selected. Text edits go to a remembered reference to the view model's
 * onQueryChange, and chip picks go to a remembered SwitchLambda bound to the view model. Both
 * handlers are rebuilt only when the view model instance changes.
 */
package app.casino.ui;

import app.zenrono.ui.DispatchingFunction;
import app.zenrono.ui.SwitchLambda;
import icons.Icons;

import kotlin.jvm.internal.Intrinsics;



import java.util.ArrayList;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;




import app.ui2.WidgetsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.zenrono.compose.FoundationDp;

public final class OperatorsSearchContent implements Function3 {
    /**
     * 0 selects the lazy-item wrapper; any other value selects the card body.
     */
    public final int kind;
    public final CasinosViewModel viewModel;
    public final MutableState uiState;

    public OperatorsSearchContent(CasinosViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        MutableState uiState = this.uiState;
        switch (kind) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer c = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // z is always false here, so changed is simply whether the masked bits differ
                    // from 16.
                    boolean changed = (intValue & 0x11) != 16 ? true : z;
                    int skipFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) c;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        WidgetsKt.NkPubCard(null, ComposableLambdaKt.rememberComposableLambda(963515696, true, new OperatorsSearchContent(viewModel, uiState, 1), c, 54), c, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer c = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(scope, "$this$NkPubCard");
                    boolean changed = (intValue & 0x11) != 16 ? true : z;
                    int skipFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) c;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The query is read from state on every recomposition, so the field always
                        // shows the latest stored text.
                        String query = ((CasinosUiState) uiState.getValue()).query;
                        CasinosViewModel viewModel = this.viewModel;
                        // Each changed call reads and updates its own slot, so this call and the
                        // later one must keep the same order on every recomposition.
                        boolean modelChanged = composer.changed(viewModel);
                        Object onQueryChange = composer.rememberedValue();
                        // The empty sentinel is read once and shared by both remember checks.
                        Object empty = Composer.Companion.getEmpty();
                        rememberQuery: {
                            if (!modelChanged) {
                                Composer.Companion.getClass();
                                if (onQueryChange != empty) {
                                    break rememberQuery;
                                }
                            }
                            // Bound function reference to onQueryChange(String) on the current
                            // view model, stored in the slot so the field does not get a new
                            // callback each pass.
                            onQueryChange = new DispatchingFunction(1, viewModel, CasinosViewModel.class, "onQueryChange",
                                    "onQueryChange(Ljava/lang/String;)V", 0, 0, 11);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        // The field's placeholder text is "Search operators", and it shows a
                        // leading search icon.
                        WidgetsKt.InputField(query, (Function1) (KFunction) onQueryChange, null, "Search operators",
                                Icons.searchLeadingIcon, false, 0, null, c, 27648, 228);
                        // 10 dp gap between the field and the chips.
                        SpacerKt.Spacer(FoundationDp.heightDp(Modifier.Companion, 10), c, 6);
                        EnumEntries entries = ScreenAction.entries;
                        // Presized to the number of entries. Each ScreenAction becomes a (key,
                        // label) pair in enum declaration order, which is also the order of the
                        // chips.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        for (ScreenAction action : (Iterable<ScreenAction>) entries) {
                            String key = action.key;
                            String label = action.label;
                            list.add(new Pair(key, label));
                        }
                        // The selected chip is matched by key, not by label.
                        String selected = ((CasinosUiState) uiState.getValue()).filter.key;
                        boolean modelChangedAgain = composer.changed(viewModel);
                        Object onFilterChange = composer.rememberedValue();
                        rememberFilter: {
                            if (!modelChangedAgain) {
                                Composer.Companion.getClass();
                                if (onFilterChange != empty) {
                                    break rememberFilter;
                                }
                            }
                            // Built with the same changed-or-empty rule as the query handler,
                            // bound to the current view model.
                            onFilterChange = new SwitchLambda(13, viewModel);
                            composer.updateRememberedValue(onFilterChange);
                        }
                        WidgetsKt.ChoiceChips(list, selected, (Function1) onFilterChange, null, c, 0);
                        boolean endMarker = ComposerKt.isTraceInProgress();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

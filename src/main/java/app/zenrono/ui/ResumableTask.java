package app.zenrono.ui;

import app.compare.CompareUiState;
import app.compare.CompareViewModel;
import app.zenrono.data.CasinoRow;
import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged no-argument lambdas over two captured values; kind selects the body.
 * Kind 7: a row of the Compare screen's casino picker: adds the casino to the selection, closes
 * the picker, clears its search and reloads the pillars.
 * Kind 23: a row of a Compare screen list of (field, label) pairs: hands the row's field to onPick.
 * No body here yet: kinds 15 (a selection-handle calculation in
 * app.zenrono.ui2.ComposeContentLambda), 20 (an observer read in ConfigFunctionAdapter) and 27 (the
 * onboarding "Start exploring" action, which needs the onboarding view model's finish call). (CompareItemContent names this class
 * callbacks.CallbackLambda.) a0.TwoInputAction is this class under another name: its kinds 16 (the forum thread
 * row's click, which ThreadListPage builds) and 27 (that onboarding action) are these kinds.
 */
public final class ResumableTask implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ResumableTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7: {
                CompareViewModel viewModel = (CompareViewModel) this.first;
                CasinoRow casino = (CasinoRow) this.second;
                MutableStateFlow flow = viewModel.mutableUiState;
                Object value;
                ArrayList selected;
                // Mask 47 replaces the selection, the picker flag and the search, and keeps the rest.
                do {
                    value = flow.getValue();
                    selected = new ArrayList(((CompareUiState) value).selected);
                    selected.add(casino);
                } while (!flow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, selected, null, false, "", 47)));
                viewModel.refreshPillars();
                return Unit.INSTANCE;
            }
            case 23:
                ((Function1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ResumableTask: no body for kind " + this.kind);
        }
    }
}

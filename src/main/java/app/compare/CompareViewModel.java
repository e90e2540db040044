package app.compare;

import actions.SuspendActionLambda;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.ZenronoRepository;
import app.zenrono.data.SocialRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.EmptyList;
import collections.EmptyMap;
import collections.ListExtensions;

import app.zenrono.ui2.CoroutineLauncher;

import flow.MutableStateFlow;
import flow.StateFlow;
import flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;

import lang.Intrinsics;

import app.zenrono.ui.SuspendTaskContinuation;

public final class CompareViewModel extends ViewModel {

    public final ZenronoRepository repository = new ZenronoRepository();
    public final SocialRepository socialRepository = new SocialRepository();
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    /**
     * The screen starts in the loading state with empty lists and an empty search, then launches
     * the initial task in the view model scope.
     */
    public CompareViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new CompareUiState(true, false, null, emptyList, emptyList, EmptyMap.INSTANCE, false, ""));
        this.stateFlow = mutableStateFlow;
        this.uiState = StateFlowKt.asStateFlow(mutableStateFlow);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SuspendTaskContinuation(this, null, 6), 3);
    }

    // Reloads the pillars of the selected casinos, or clears them when nothing is selected.
    public final void refreshPillars() {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Iterable iterable = ((CompareUiState) mutableStateFlow.getValue()).selected;
        ArrayList arrayList = new ArrayList(ListExtensions.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((CasinoRow) it.next()).getName());
        }
        // Mask 221 clears only bits 2 and 32, so this sets pillarsLoading to false and empties the
        // pillar map while keeping everything else.
        if (arrayList.isEmpty()) {
            Object value;
            // The compareAndSet loop retries from the latest value, so a concurrent update is not
            // overwritten.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, EmptyMap.INSTANCE, false, null, 221)));
            return;
        }
        Object value2;
        // Mask 253 sets pillarsLoading to true before the task starts and leaves the other fields
        // as they are.
        do {
            value2 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value2, CompareUiState.copy((CompareUiState) value2, true, null, null, null, null, false, null, 253)));
        // The names were captured before the state update, so the task works on that list even if
        // the selection changes meanwhile.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SuspendActionLambda(this, arrayList, null, 9), 3);
    }

    public final void deselectCasino(String name) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ArrayList remaining;
        Intrinsics.checkNotNullParameter(name, "name");
        // The filtered list is rebuilt on every retry from the value being replaced. Every row
        // with that name is removed, and mask 239 replaces only selected.
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
            remaining = new ArrayList();
            for (Object row : ((CompareUiState) value).selected) {
                if (!Intrinsics.areEqual(((CasinoRow) row).getName(), name)) {
                    remaining.add(row);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, remaining, null, false, null, 239)));
        // Pillars are reloaded for the remaining selection, or cleared when none remain.
        refreshPillars();
    }
}

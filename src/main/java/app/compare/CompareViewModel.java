/*
 * Keeps the compare screen's state in a MutableStateFlow and exposes it read-only through uiState.
 * The constructor starts a coroutine in viewModelScope right after the initial state is set. Every
 * state change is a compare-and-set loop that rebuilds the state from the latest value and retries
 * if another update landed first. Deselecting a casino removes it by name and then calls
 * refreshPillars. refreshPillars either clears the pillar data at once or marks pillars as loading
 * and starts a coroutine that receives the selected names.
 */
package app.compare;

import actions.SuspendActionLambda;

import app.zenrono.data.CasinoRow;
import app.zenrono.data.ZenronoRepository;
import app.zenrono.data.SocialRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.zenrono.ui.SuspendTaskContinuation;

public final class CompareViewModel extends ViewModel {

    public final ZenronoRepository repository = new ZenronoRepository();
    public final SocialRepository socialRepository = new SocialRepository();
    public final MutableStateFlow mutableUiState;
    /**
     * Read-only view of the same flow; only this class writes through mutableUiState.
     */
    public final StateFlow uiState;

    public CompareViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial state: loading true, no error, empty casino and selection lists, an empty pillar
        // map, picker closed and an empty search.
        MutableStateFlow mutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CompareUiState(true, false, null, emptyList, emptyList, kotlin.collections.MapsKt.emptyMap(), false, ""));
        this.mutableUiState = mutableStateFlow;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared. The 6 is passed to SuspendTaskContinuation unchanged.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, null, 6));
    }

    // Reloads the pillars of the selected casinos, or clears them when nothing is selected.
    public final void refreshPillars() {
        MutableStateFlow mutableStateFlow = this.mutableUiState;
        Iterable iterable = ((CompareUiState) mutableStateFlow.getValue()).selected;
        // Collects just the names of the selected casinos, sized to the selection when its size is
        // known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((CasinoRow) it.next()).getName());
        }
        if (arrayList.isEmpty()) {
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, null, kotlin.collections.MapsKt.emptyMap(), false, null, 221)));
            return;
        }
        Object value2;
        do {
            value2 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value2, CompareUiState.copy((CompareUiState) value2, true, null, null, null, null, false, null, 253)));
        // The name list is passed by reference to the launched task; it is built fresh on each
        // call and not kept here.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendActionLambda(this, arrayList, null, 9));
    }

    public final void deselectCasino(String name) {
        MutableStateFlow mutableStateFlow;
        Object value;
        ArrayList remaining;
        Intrinsics.checkNotNullParameter(name, "name");
        do {
            mutableStateFlow = this.mutableUiState;
            value = mutableStateFlow.getValue();
            // The list is rebuilt on each retry, so it is always derived from the state the
            // compare-and-set is checking against.
            remaining = new ArrayList();
            for (Object row : ((CompareUiState) value).selected) {
                if (!Intrinsics.areEqual(((CasinoRow) row).getName(), name)) {
                    remaining.add(row);
                }
            }
        } while (!mutableStateFlow.compareAndSet(value, CompareUiState.copy((CompareUiState) value, false, null, null, remaining, null, false, null, 239)));
        refreshPillars();
    }
}

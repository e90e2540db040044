/*
 * Owns the home screen's state: it creates the repository, starts from a default loading snapshot,
 * exposes that snapshot read-only and starts a refresh at once.
 */
package app.casino;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.zenrono.data.ZenronoRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeViewModel extends ViewModel {
    public final ZenronoRepository repository;
    public final MutableStateFlow<HomeUiState> mutableState;
    public final StateFlow uiState;

    public HomeViewModel() {
        super();
        ZenronoRepository newRepository = new ZenronoRepository();
        repository = newRepository;
        // Flags 511 set every default: loading true, no error, zero counts, null verified and
        // alerts, zero for grades A to F and no rows.
        mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new HomeUiState(0, 0, 0, null, null, null, null, 511));
        uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
        refresh();
    }

    public final void refresh() {
        MutableStateFlow mutableState;
        Object value;
        // Retries until compare-and-set succeeds, so a concurrent update is not lost; loading
        // becomes true, error is cleared and the shown data stays.
        do {
            mutableState = this.mutableState;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(), HomeUiState.copyWith((HomeUiState) value, true, null)));
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshContinuation(this, null, 1));
    }
}

/*
 * Screen model that owns a ZenronoRepository and exposes a read-only StateFlow over a private
 * MutableStateFlow of CasinosUiState. The first snapshot is loading, with no error, an empty list,
 * an empty query and the All filter. The constructor then sets loading again through a
 * compare-and-set loop and launches a SuspendTaskContinuation in viewModelScope, so that work is
 * cancelled when the ViewModel is cleared.
 */
package app.casino.ui;

import app.zenrono.ui.SuspendTaskContinuation;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ZenronoRepository;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

public final class CasinosViewModel extends ViewModel {
    public final ZenronoRepository repository;
    public final MutableStateFlow<CasinosUiState> mutableUiState;
    public final StateFlow uiState;

    public CasinosViewModel() {
        super();

        ZenronoRepository zenronoRepository = new ZenronoRepository();
        this.repository = zenronoRepository;
        ScreenAction filter = ScreenAction.All;
        EmptyList empty = EmptyList.INSTANCE;
        this.mutableUiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CasinosUiState(true, null, empty, "", filter));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableUiState);
        // Mask 28 keeps all, query and filter, and writes loading=true and error=null.
        CasinosUiState value;
        // Retry until the loading flag is set atomically.
        while (!this.mutableUiState.compareAndSet(value = this.mutableUiState.getValue(),
                CasinosUiState.copy((CasinosUiState) value, true, null, null, null, null, 28))) {}
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, null, 3));
    }
}

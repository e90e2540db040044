package app.stats.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.zenrono.data.ZenronoRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

import app.zenrono.ui.SuspendTask;

public final class AlertsViewModel extends ViewModel {
    public final ZenronoRepository repository;
    public final MutableStateFlow<AlertsUiState> uiState;
    public final StateFlow state;

    public AlertsViewModel() {
        super();
        ZenronoRepository zenronoRepository = new ZenronoRepository();
        this.repository = zenronoRepository;
        // Starts loading with no error and EmptyList.INSTANCE as alerts, so the screen shows placeholders until
        // the task replaces the state.
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AlertsUiState(true, null, EmptyList.INSTANCE));
        // Read-only view of the mutable state
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        // The task runs in viewModelScope, so it is cancelled when this view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(this, 4));
    }
}

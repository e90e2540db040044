package app.stats.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.zenrono.data.ZenronoRepository;

import app.zenrono.ui2.b0_2;

import fd.f0_2;
import fd.k0_2;
import fd.w0_2;

import l9.z_2;

import app.zenrono.ui.SuspendTask;

public final class AlertsViewModel extends ViewModel {
    public final ZenronoRepository repository;
    public final w0_2 uiState;
    public final f0_2 state;

    public AlertsViewModel() {
        super();
        ZenronoRepository zenronoRepository = new ZenronoRepository();
        this.repository = zenronoRepository;
        // Starts loading with no error and z_2.i as alerts, so the screen shows placeholders until
        // the task replaces the state.
        this.uiState = k0_2.b(new AlertsUiState(true, null, z_2.i));
        // Read-only view of the mutable state
        this.state = k0_2.e(this.uiState);
        // The task runs in viewModelScope, so it is cancelled when this view model is cleared.
        b0_2.v(ViewModelKt.getViewModelScope(this), null, new SuspendTask(this, null, 4), 3);
    }
}

package app.leaderboard;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ZenronoRepository;

import c6.x_2;

import app.zenrono.ui2.b0_2;

import fd.f0_2;
import fd.k0_2;
import fd.w0_2;

import l9.z_2;

/**
 * Holds the leaderboard state and starts loading it when created.
 */
public final class LeaderboardViewModel extends ViewModel {
    public final ZenronoRepository repository;

    public final w0_2 uiState;

    public final f0_2 uiStateFlow;

    public LeaderboardViewModel() {
        ZenronoRepository repository = new ZenronoRepository();
        this.repository = repository;
        // Begins as loading with no error or stats. z_2.i fills contributors so the non-null rule
        // holds before any data arrives.
        w0_2 mutableStateFlowB = k0_2.b(new LeaderboardUiState(true, null, null, z_2.i));
        this.uiState = mutableStateFlowB;
        this.uiStateFlow = k0_2.e(mutableStateFlowB);
        // Start loading in the view model's scope.
        b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new x_2(this, null, 16), 3);
    }
}

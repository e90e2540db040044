package app.leaderboard;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ZenronoRepository;

import c6.ViewModelCoroutine;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.EmptyList;

/**
 * Holds the leaderboard state and starts loading it when created.
 */
public final class LeaderboardViewModel extends ViewModel {
    public final ZenronoRepository repository;

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public LeaderboardViewModel() {
        ZenronoRepository repository = new ZenronoRepository();
        this.repository = repository;
        // Begins as loading with no error or stats. EmptyList.INSTANCE fills contributors so the non-null rule
        // holds before any data arrives.
        MutableStateFlow mutableStateFlowB = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LeaderboardUiState(true, null, null, EmptyList.INSTANCE));
        this.uiState = mutableStateFlowB;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowB);
        // Start loading in the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 16));
    }
}

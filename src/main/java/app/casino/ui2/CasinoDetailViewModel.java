/*
 * Holds the state of one casino detail screen and starts its load. loadCasino records the
 * requested slug, publishes a loading state with empty lists, and launches a task in the view
 * model scope that receives this view model and the slug. The screen reads uiState, which is a
 * read-only view of the same mutable flow.
 */
package app.casino.ui2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.CasinoEvidenceRepository;
import app.zenrono.data.ZenronoRepository;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.zenrono.ui.SuspendTask;

public final class CasinoDetailViewModel extends ViewModel {
    public String currentSlug;
    public final ZenronoRepository repository;
    public final CasinoEvidenceRepository evidenceRepository;
    public final MutableStateFlow<CasinoDetailUiState> mutableState;
    public final StateFlow uiState;

    public CasinoDetailViewModel() {
        this.repository = new ZenronoRepository();
        this.evidenceRepository = new CasinoEvidenceRepository();
        // Mask 255 makes the first state loading, with empty lists and no rows.
        this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CasinoDetailUiState(false, null, null, null, null, null, null, 255));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    }

    /** Starts loading the given casino unless it is already the one shown. */
    public final void loadCasino(String slug) {
        // A second call with the slug already recorded neither resets the state nor starts another
        // task.
        if (!Intrinsics.areEqual((Object) this.currentSlug, (Object) slug)) {
            this.currentSlug = slug;
            this.mutableState.setValue(new CasinoDetailUiState(true, null, null, null, null, null, null, 254));
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(this, slug, 8));
        }
    }
}

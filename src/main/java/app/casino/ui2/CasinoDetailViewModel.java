package app.casino.ui2;

import aa.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.CasinoEvidenceRepository;
import app.zenrono.data.ZenronoRepository;

import app.zenrono.ui2.b0_2;

import fd.f0_2;
import fd.k0_2;
import fd.w0_2;

import app.zenrono.ui.SuspendTask;

public final class CasinoDetailViewModel extends ViewModel {
    public String currentSlug;
    public final ZenronoRepository repository;
    public final CasinoEvidenceRepository evidenceRepository;
    public final w0_2 mutableState;
    public final f0_2 uiState;

    public CasinoDetailViewModel() {
        this.repository = new ZenronoRepository();
        this.evidenceRepository = new CasinoEvidenceRepository();
        // Mask 255 makes the first state a loading one, with no data and empty lists.
        this.mutableState = k0_2.b(new CasinoDetailUiState(false, null, null, null, null, null, null, 255));
        this.uiState = k0_2.e(this.mutableState);
    }

    /** Starts loading the given casino unless it is already the one shown. */
    public final void loadCasino(String slug) {
        // Asking again for the slug already shown does nothing. currentSlug starts null, so the
        // first non-null slug always loads.
        if (!Intrinsics.areEqual((Object) this.currentSlug, (Object) slug)) {
            this.currentSlug = slug;
            // Mask 254 keeps loading true and clears the previous casino's data before the new
            // load starts.
            this.mutableState.i(null, new CasinoDetailUiState(true, null, null, null, null, null, null, 254));
            b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new SuspendTask(this, slug, null, 8), 3);
        }
    }
}

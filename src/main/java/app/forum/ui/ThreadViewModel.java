package app.forum.ui;

import app.zenrono.ui.p0_2;

import aa.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ForumRepository;
import app.zenrono.data.auth.AuthRepository;

import app.zenrono.ui2.b0_2;

import fd.f0_2;
import fd.k0_2;
import fd.w0_2;

import l9.z_2;

public final class ThreadViewModel extends ViewModel {
    public String query;
    public final ForumRepository repository;
    public final w0_2 mutableState;
    public final f0_2 state;

    public ThreadViewModel() {
        ForumRepository forumRepository = new ForumRepository(null, 1, null);
        AuthRepository authRepository = new AuthRepository();
        this.repository = forumRepository;
        // Starts loading with no thread. Nothing is fetched until setQuery is called.
        this.mutableState = k0_2.b(new ThreadUiState(true, null, authRepository.getCurrentUserId(), null, z_2.i, null, "", false, null, null));
        this.state = k0_2.e(this.mutableState);
    }

    public final void setQuery(final String query) {
        // A repeated query returns without reloading, and so does null while query is still unset.
        if (Intrinsics.areEqual(this.query, query)) {
            return;
        }
        this.query = query;
        w0_2 mutableStateFlow = this.mutableState;
        Object value;
        // Retry until the compare-and-set on the state succeeds.
        do {
        } while (!mutableStateFlow.g(value = mutableStateFlow.getValue(), ThreadUiState.copy((ThreadUiState) value, true, null, null, null, null, null, false, null, 1020)));
        // query is stored before the loader starts. Mask 1020 only sets loading and clears error,
        // so the draft and replyingTo survive.
        b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new p0_2(this, query, null, 9), 3);
    }
}

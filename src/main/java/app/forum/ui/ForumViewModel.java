package app.forum.ui;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.ForumPostType;
import app.zenrono.data.ForumRepository;
import app.zenrono.data.auth.AuthRepository;

import app.zenrono.ui2.b0_2;

import fd.f0_2;
import fd.k0_2;
import fd.w0_2;

import l9.z_2;

public final class ForumViewModel extends ViewModel {
    public final ForumRepository repository;
    public final w0_2 mutableState;
    public final f0_2 state;

    public ForumViewModel() {
        ForumRepository repository = new ForumRepository(null, 1, null);
        AuthRepository authRepository = new AuthRepository();
        this.repository = repository;
        // Starts loading on page 1 with empty drafts and type General. userId is read once here,
        // and every copy keeps it.
        this.mutableState = k0_2.b(new ForumUiState(true, null, authRepository.getCurrentUserId(), z_2.i, 0L, 1, false, false, null, "", "", "", ForumPostType.General));
        this.state = k0_2.e(this.mutableState);
        loadPage(1);
    }

    public final void loadPage(int page) {
        // Mask 8156 sets loading to true, clears error and stores page. threads, total and the
        // composer fields keep their values.
        w0_2 mutableStateFlow = this.mutableState;
        Object value;
        // Retry until the compare-and-set on the state succeeds.
        do {
        } while (!mutableStateFlow.g(value = mutableStateFlow.getValue(), ForumUiState.copy((ForumUiState) value, true, null, null, 0L, page, false, false, null, null, null, null, null, 8156)));
        // The loader is launched only after the loading state has been published.
        b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new ThreadListLoader(this, page, null), 3);
    }
}

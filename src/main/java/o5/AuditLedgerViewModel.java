package o5;

import app.zenrono.ui.SuspendTaskContinuation;

import androidx.lifecycle.ViewModel;

import app.zenrono.data.SocialRepository;

import app.zenrono.ui2.b0_2;

import fd.f0_2;
import fd.k0_2;
import fd.w0_2;

import l9.a0_2;
import l9.z_2;

import n.z1_2;

import nb.i_2;

import yd.p_2;

public final class AuditLedgerViewModel extends ViewModel {
    public final w0_2 mutableState;
    public final SocialRepository repository = new SocialRepository();
    public final f0_2 state;
    public final p_2 scope;

    public AuditLedgerViewModel() {
        // The initial state is loading with no error, empty entries, an empty verified map and
        // nothing open, so skeletons show until the task replaces it.
        w0_2 mutableStateFlow = k0_2.b(new AuditLedgerUiState(true, false, null, z_2.i, a0_2.i, null));
        this.mutableState = mutableStateFlow;
        // Read-only view of mutableState for the UI.
        this.state = k0_2.e(mutableStateFlow);
        this.scope = i_2.G(new z1_2(17));
        // Launched once per view model, at construction.
        b0_2.v(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new SuspendTaskContinuation(this, null, 10), 3);
    }
}

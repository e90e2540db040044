package signin

import androidx.lifecycle.ViewModel
import app.zenrono.data.auth.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sign-in by a code sent to the e-mail address. Its actions are ViewModelAction 8 (send the code),
 * 9 (verify it) and 10 (back to the address), and DispatchingFunction 9 and 10 (typing); the
 * requests run as SuspendActionLambda 5 and 6.
 */
class EmailSignInViewModel : ViewModel() {
    @JvmField val authRepository = AuthRepository()
    @JvmField val mutableUiState = MutableStateFlow(EmailSignInUiState())
    @JvmField val uiState: StateFlow<EmailSignInUiState> = mutableUiState.asStateFlow()
}

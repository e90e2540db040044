package app.zenrono.blockcontrol

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.playcontrols.PlayControls
import app.zenrono.data.playcontrols.PlayControlsRepository
import app.zenrono.service.VpnBlockService
import app.zenrono.ui4.SuspendAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BlockControlViewModel(application: Application) : AndroidViewModel(application) {
    val playControls: PlayControlsRepository = PlayControlsRepository()
    @JvmField
    val uiState: MutableStateFlow<BlockUiState> = MutableStateFlow(
        BlockUiState(true, null, null, false, false, true, false, null))
    @JvmField
    val state: StateFlow<BlockUiState> = uiState.asStateFlow()
    init {
        val authRepository = AuthRepository()
        // Without an access token the state shows signed out and stops loading; with one it stays
        // loading until the controls come (SuspendAction kind 8).
        if (authRepository.currentAccessToken == null) {
            uiState.value = uiState.value.copy(isLoading = false, error = null, isSignedIn = false)
        } else {
            uiState.value = uiState.value.copy(isLoading = true, error = null, isSignedIn = true)
            viewModelScope.launch {
                SuspendAction(playControls::getControls, this@BlockControlViewModel).invoke(this)
            }
            viewModelScope.launch {
                VpnBlockService.blocking.collect { value ->
                    val newActive = value ?: false
                    // Whether the filter runs on this phone; the block on the account stays in
                    // playControls. A null emission counts as not running.
                    uiState.value = uiState.value.copy(blocking = newActive)
                }
            }
        }
        viewModelScope.launch {
            VpnBlockService.blocking.collect { value ->
                val newActive = value ?: false
                uiState.value = uiState.value.copy(blocking = newActive)
            }
        }
        viewModelScope.launch {
            VpnBlockService.errorMessage.collect { value ->
                if (value != null) {
                    uiState.value = uiState.value.copy(statusMessage = value)
                }
            }
        }
    }

    fun updateState(action: suspend () -> Any?) {
        // The error is cleared and submitting is set before launching, so the UI changes at once;
        // isSubmitting is cleared when the action returns. The controls it returns are kept and
        // applied (SuspendAction kind 8), and its failure is shown as the error.
        uiState.value = uiState.value.copy(error = null, isSubmitting = true)
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            SuspendAction(action as suspend () -> PlayControls, this@BlockControlViewModel).invoke(this)
            uiState.value = uiState.value.copy(isSubmitting = false)
        }
    }

    fun requestBlock(durationMinutes: Int, hasVpnPermission: Boolean) {
        // Only raise the flag here; the permission result comes back through onBlockToggled.
        if (!hasVpnPermission) {
            uiState.value = uiState.value.copy(needsVpnPermission = true)
            return
        }
        updateState(BlockDurationActionLambda(1, this, durationMinutes))
    }

    fun onBlockToggled(durationMinutes: Int, permissionGranted: Boolean) {
        // Clear the request flag whatever the permission result.
        uiState.value = uiState.value.copy(needsVpnPermission = false)
        if (permissionGranted) {
            val playControls1 = uiState.value.playControls
            // An already active block only restarts the service and does not start a new block.
            if (playControls1 != null && playControls1.blockActive) {
                VpnBlockService.start(getApplication<Application>())
            } else {
                requestBlock(durationMinutes, true)
            }
        } else {
            uiState.value = uiState.value.copy(error = "The block can't run without VPN permission — Android needs it to filter gambling sites device-wide.")
        }
    }

    fun applyPlayControls(controls: PlayControls) {
        val app: Application = getApplication()
        if (controls.blockActive) {
            VpnBlockService.start(app)
        } else {
            // The stop request goes to the service as an intent action; runCatching drops
            // startService failures such as IllegalStateException for background starts.
            val stopIntent = Intent(app, VpnBlockService::class.java).setAction("app.zenrono.action.STOP_BLOCK")
            runCatching {
                app.startService(stopIntent)
            }
        }
    }
}

package account.ui

import app.zenrono.data.userMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The delete-account request ConfirmDeleteCallback launches once DELETE is typed: deletes the
 * account (refused while a block runs), signs this device out and hands over to [onDeleted]; a
 * refusal or failure is shown in the sheet. Java builds it with the compiled form's continuation
 * (always null) last.
 */
class DeleteAccountTask(
    private val viewModel: AccountViewModel,
    private val onDeleted: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        val state = viewModel.mutableUiState as MutableStateFlow<AccountUiState>
        runCatching { viewModel.accountDeletionRepository.deleteAccount() }
            .onSuccess {
                // The session went with the account; the local sign-out only clears this device.
                runCatching { viewModel.authRepository.signOut() }
                state.update { it.copy(deleting = false, deleteSheetOpen = false) }
                onDeleted()
            }
            .onFailure { e -> state.update { it.copy(deleting = false, deleteError = e.userMessage("Couldn't delete your account.")) } }
    }
}

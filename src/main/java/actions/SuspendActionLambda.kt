package actions

import account.ui.AccountUiState
import account.ui.AccountViewModel
import account.ui.copy
import app.compare.CompareUiState
import app.compare.CompareViewModel
import app.zenrono.data.nowIso
import app.zenrono.data.userMessage
import io.github.jan.supabase.exceptions.RestException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import signin.EmailSignInStep
import signin.EmailSignInUiState
import signin.EmailSignInViewModel

/**
 * Coroutine bodies of view-model actions; [kind] selects the body and [first], [second] and
 * [third] hold what it captured. Java builds it with the compiled form's continuation (always
 * null) before the kind and hands it to launch.
 */
class SuspendActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        2 -> {
            // Account: save the new forum username (ViewModelAction 5 checked it) and close the sheet.
            val viewModel = first as AccountViewModel
            val handle = third as String
            val state = viewModel.mutableUiState as MutableStateFlow<AccountUiState>
            runCatching { viewModel.socialRepository.setForumUsername(second as String, handle) }
                .onSuccess {
                    state.update {
                        it.copy(username = handle, usernameDraft = handle, usernameUpdatedAt = nowIso(), savingUsername = false, usernameSheetOpen = false)
                    }
                }
                .onFailure { e -> state.update { it.copy(savingUsername = false, error = e.userMessage("Couldn't save that username.")) } }
        }
        3 -> {
            // Account: sign out, then hand over to onDone.
            val viewModel = first as AccountViewModel
            val state = viewModel.mutableUiState as MutableStateFlow<AccountUiState>
            runCatching { viewModel.authRepository.signOut() }
                .onSuccess {
                    state.update { it.copy(signingOut = false) }
                    (second as Function0<*>).invoke()
                }
                .onFailure { e -> state.update { it.copy(signingOut = false, error = e.userMessage("Couldn't sign out.")) } }
        }
        5 -> {
            // E-mail sign-in: send the code to the address (ViewModelAction 8 trimmed it).
            val viewModel = first as EmailSignInViewModel
            runCatching { viewModel.authRepository.sendEmailCode(second as String) }
                .onSuccess { viewModel.mutableUiState.update { it.copy(step = EmailSignInStep.CODE_ENTRY, code = "", loading = false, error = null) } }
                .onFailure { e -> viewModel.mutableUiState.update { it.copy(loading = false, error = e.signInMessage("Couldn't send the code.")) } }
        }
        6 -> {
            // E-mail sign-in: verify the code typed for the address (the state ViewModelAction 9 read).
            val viewModel = first as EmailSignInViewModel
            val entered = second as EmailSignInUiState
            runCatching { viewModel.authRepository.verifyEmailCode(entered.email, entered.code) }
                .onSuccess { viewModel.mutableUiState.update { it.copy(step = EmailSignInStep.SIGNED_IN, loading = false, error = null) } }
                .onFailure { e -> viewModel.mutableUiState.update { it.copy(loading = false, error = e.signInMessage("That code didn't work.")) } }
        }
        9 -> {
            // Compare: the pillar scores of the selected casinos, by casino name. Loading ends
            // either way; a failure keeps the old pillars and shows the error.
            val viewModel = first as CompareViewModel
            @Suppress("UNCHECKED_CAST")
            val names = second as List<String>
            try {
                val pillars = viewModel.socialRepository.complianceScoresFor(names).associateBy { it.casinoName }
                viewModel.mutableUiState.update { CompareUiState.copy(it as CompareUiState, false, null, null, null, pillars, false, null, 217) }
            } catch (e: Exception) {
                viewModel.mutableUiState.update {
                    CompareUiState.copy(it as CompareUiState, false, e.userMessage("Couldn't load the scores."), null, null, null, false, null, 249)
                }
            }
            Unit
        }
        else -> error("no body for kind $kind")
    }
}

/** Auth's own reason for a refused request (its message also carries the URL and headers). */
private fun Throwable.signInMessage(fallback: String): String =
    (this as? RestException)?.description?.takeIf { it.isNotBlank() } ?: userMessage(fallback)

/*
 * SuspendAction packs several small suspend tasks into one Function2 object, and the integer kind
 * chooses which one runs. The untyped receiver, first and second fields are cast inside the branch
 * for that kind, so each kind needs its own argument types. The two-argument invoke wraps the
 * suspend invoke in a coroutine on the caller's continuation. It returns either the result or the
 * suspension marker. The suspend invoke then updates view-model state or forwards a DNS query, and
 * an unknown kind throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.zenrono.ui4

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.zenrono.data.playcontrols.PlayControls
import app.zenrono.data.userMessage
import app.zenrono.service.VpnBlockService
import app.dns.rules.DnsQuery
import kotlinx.coroutines.flow.update
import app.onboarding.OnboardingStep
import app.onboarding.copy
import app.onboarding.OnboardingViewModel
import app.zenrono.blockcontrol.BlockControlViewModel
import app.support.SupportViewModel
import app.support.TicketData

/**
 * A field passed with the wrong type for its kind fails with ClassCastException at the cast in
 * that branch.
 */
class SuspendAction(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null. Kinds 10 and 11 read receiver and need the four-argument
     * constructor.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    /**
     * Puts the loader in first and the view model in second, which is the order branch 8 casts
     * them in.
     */
    constructor(loader: suspend () -> PlayControls, viewModel: BlockControlViewModel) : this(null, loader, viewModel, 8)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Every handled kind ends with Unit, so callers get no value from any branch.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: Any?): Any? {
        // Any kind other than 5, 8, 9, 10 and 11 reaches the else branch, where error throws
        // IllegalStateException.
        when (kind) {
            5 -> {
                // A failed remote check counts as onboarding not done.
                val viewModel = first as OnboardingViewModel
                val userId = second as String
                // runCatching catches every Throwable, so any exception from the remote check
                // becomes false.
                val done = runCatching { viewModel.userProfileRepository.isOnboardingDoneRemotely(userId) }
                    .getOrDefault(false)
                // When onboarding is not done, the flow goes on to the username and the local flag
                // is not written.
                if (!done) {
                    val state = viewModel.uiStateFlow
                    state.value = state.value.copy(step = OnboardingStep.USERNAME)
                    return Unit
                }
                // The local flag is written before skippingToHome is set, so it is stored by the
                // time the screen hands over.
                viewModel.preferences.setOnboardingDone(true)
                val state = viewModel.uiStateFlow
                // skippingToHome makes the onboarding screen hand over to onFinished (home).
                state.value = state.value.copy(skippingToHome = true)
            }
            8 -> {
                val viewModel = second as BlockControlViewModel
                val state = viewModel.uiState
                val loader = first as suspend () -> PlayControls
                // loading is cleared on both success and failure. applyPlayControls runs only on
                // success.
                runCatching { loader() }
                    .onSuccess { controls ->
                        state.value = state.value.copy(playControls = controls, isLoading = false)
                        // The new controls are in uiState before applyPlayControls runs.
                        viewModel.applyPlayControls(controls)
                    }
                    .onFailure { error ->
                        state.value = state.value.copy(
                            error = error.userMessage("That didn't go through."),
                            isLoading = false,
                        )
                    }
            }
            9 -> {
                val viewModel = first as SupportViewModel
                val supabaseId = second as String
                // If the profile fetch fails or has no forum username, username is set to null,
                // and refresh still runs.
                val fetchedProfile = runCatching { viewModel.socialRepository.profile(supabaseId) }.getOrNull()
                viewModel.state.update { current -> current.copy(username = fetchedProfile?.forumUsername) }
                viewModel.refresh()
            }
            10 -> {
                // A non-null result from submitSupport is shown as the error.
                val viewModel = receiver as SupportViewModel
                val userId = first as String
                val input = second as TicketData
                // submitSupport is not wrapped in runCatching, so an exception it throws leaves
                // this branch before any state update.
                val reference = viewModel.socialRepository.submitSupport(
                    userId,
                    input.username,
                    input.category.key,
                    input.subject,
                    input.message,
                )
                if (reference != null) {
                    viewModel.state.update { state -> state.copy(submitting = false, error = reference) }
                } else {
                    // On success the subject and message fields are emptied and a notice is shown,
                    // and then refresh runs after the update.
                    viewModel.state.update { state ->
                        state.copy(
                            submitting = false,
                            notice = "Support ticket submitted.",
                            subject = "",
                            message = "",
                        )
                    }
                    viewModel.refresh()
                }
            }
            11 -> {
                // Unlike the other kinds, this branch reads receiver, first and second, so only
                // the four-argument constructor fits it.
                val viewModel = receiver as VpnBlockService
                val query = first as DnsQuery
                val writer = second as java.io.FileOutputStream
                viewModel.forwardQuery(query, writer)
            }
            else -> error("library kind $kind: see SuspendActionLibraryKinds")
        }
        return Unit
    }
}

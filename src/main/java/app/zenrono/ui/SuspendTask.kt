/*
 * Runs one of several screen-loading or onboarding-finishing routines as a suspend block, chosen
 * by caseIndex, with the objects it needs held in the positional properties. Java callers use the
 * two-argument invoke, which wraps the suspend invoke in a coroutine and starts it on the caller's
 * continuation. Each branch casts its slots to a view model and its inputs, calls repositories,
 * and writes either the result or a user-facing error into that view model's state, then yields
 * Unit. The constructor used must fill exactly the slots its branch reads, because the unset slots
 * are null and the casts fail on them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.zenrono.ui

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.stats.dashboard.AlertsViewModel
import app.stats.dashboard.copy
import app.zenrono.data.buildVerdict
import app.zenrono.data.casinoDetail
import app.zenrono.data.complianceScores
import app.zenrono.data.operatorFor
import app.zenrono.data.userMessage
import app.casino.ui2.CasinoDetailUiState
import app.casino.ui2.CasinoDetailViewModel
import app.casino.ui2.copy
import app.forum.ui.ThreadViewModel
import app.forum.ui.copy
import app.forum.ui.uiState
import loaders.CasinoExtrasTask
import app.onboarding.OnboardingUiState
import app.onboarding.OnboardingViewModel
import app.onboarding.copy

import java.io.Serializable

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Suspend blocks shared by several screens and components; [caseIndex] selects the block
 * and the other properties hold what it captured.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTask private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Leaves first, second and third null, so it suits the branches that read only fourth and
     * fifth, such as 4, 8 and 9.
     */
    constructor(fourth: Any?, fifth: Serializable?, caseIndex: Int) :
        this(caseIndex, null, null, null, fourth, fifth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth, fifth)

    /**
     * Fills second through fifth, which are the slots finishOnboarding reads.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) :
        this(caseIndex, null, second, third, fourth, fifth)

    constructor(third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, third, fourth, fifth)

    constructor(fifth: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, fifth)

    /** The form the Java callers hand to launch: the receiver and the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Dispatches on caseIndex. Every known branch returns Unit, and an unknown index throws
     * IllegalStateException from error().
     */
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            4 -> {
                val viewModel = fifth as AlertsViewModel
                val state = viewModel.uiState
                try {
                    // The fetch runs inside the update lambda, so loading ends and the alerts
                    // appear in a single state change.
                    state.update { it.copy(isLoading = false, alerts = viewModel.repository.alerts()) }
                } catch (e: Exception) {
                    // The string is the fallback passed to userMessage, and copy keeps the other
                    // fields of the previous state.
                    state.update { it.copy(isLoading = false, error = e.userMessage("Couldn't load alerts.")) }
                }
                Unit
            }
            8 -> {
                val viewModel = fourth as CasinoDetailViewModel
                val repository = viewModel.repository
                val state = viewModel.mutableState
                try {
                    // fifth holds the slug. A null result replaces the whole state with a default
                    // one in which only loading is off.
                    val casino = repository.casinoDetail(fifth as String)
                    if (casino == null) {
                        state.value = CasinoDetailUiState(isLoading = false)
                        return Unit
                    }
                    val compliance = repository.complianceScores(casino.name)
                    // compliance may be null, in which case the verdict is built from the casino's
                    // own score with a null breakdown.
                    val verdict = buildVerdict(casino.complianceScore, compliance?.breakdown)
                    // The extras come from CasinoExtrasTask with index 3, run inside
                    // coroutineScope. Any exception it throws reaches the catch below.
                    val (payoutEvidence, reputation, incidents) =
                        coroutineScope(CasinoExtrasTask(viewModel, casino, null, 3))
                    // Assigning a new state rather than copying clears any earlier error.
                    state.value = CasinoDetailUiState(
                        isLoading = false,
                        casino = casino,
                        compliance = compliance,
                        verdict = verdict,
                        payoutEvidence = payoutEvidence,
                        reputation = reputation,
                        incidents = incidents,
                    )
                } catch (e: Exception) {
                    // currentSlug is cleared only on failure.
                    viewModel.currentSlug = null
                    state.update { it.copy(isLoading = false, error = e.userMessage("Couldn't load this operator.")) }
                }
                Unit
            }
            9 -> {
                val threadId = fifth as String
                val viewModel = fourth as ThreadViewModel
                val state = viewModel.uiState
                val repository = viewModel.repository
                try {
                    // The thread and its replies are fetched one after the other, and a failure in
                    // either one goes to the catch.
                    val thread = repository.thread(threadId)
                    val replies = repository.replies(threadId)
                    // the operator is optional, a failed lookup leaves it empty
                    val operator = if (thread == null) {
                        null
                    } else {
                        // A null thread skips the operator lookup, and the state then shows no
                        // thread and no error.
                        runCatching { repository.operatorFor(thread) }.getOrNull()
                    }
                    state.update {
                        it.copy(loading = false, thread = thread, replies = replies, operator = operator)
                    }
                } catch (e: Exception) {
                    state.update { it.copy(loading = false, error = e.userMessage("Couldn't load this thread.")) }
                }
                Unit
            }
            14 -> finishOnboarding()
            else -> error("library kind $caseIndex: see SuspendTaskLibraryKinds")
        }
    }

    /**
     * Steps run in a fixed order: the optional profile sync, the saved flag, finishing set to
     * false, and finally the callback held in fourth.
     */
    private suspend fun finishOnboarding(): Any {
        val viewModel = third as OnboardingViewModel
        val userId = second as String?
        if (userId != null) {
            val uiState = fifth as OnboardingUiState
            // a failed profile sync does not stop onboarding from finishing
            runCatching {
                viewModel.userProfileRepository.completeOnboarding(userId, uiState.geo, uiState.priorities.toList())
            }
        }
        // The flag is saved whatever the outcome of the sync, since runCatching swallows any
        // failure.
        viewModel.preferences.setOnboardingDone(true)
        val state = viewModel.uiStateFlow
        state.value = state.value.copy(finishing = false)
        (fourth as kotlin.jvm.functions.Function0<Any?>).invoke()
        return Unit
    }
}

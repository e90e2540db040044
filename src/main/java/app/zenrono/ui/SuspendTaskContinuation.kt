package app.zenrono.ui

import app.onboarding.OnboardingViewModel
import app.onboarding.copy
import app.zenrono.data.onboarding.detectGeo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies that view models launch; [kind] selects the body and [captured] holds what it
 * works on. Java builds it as `new SuspendTaskContinuation(captured, null, kind)` and hands it to
 * launch, which passes the coroutine scope and the continuation.
 */
class SuspendTaskContinuation(
    val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        19 -> {
            // Onboarding LOCATION step: the detected location (null when it can't be had, which
            // offers the country picker), then loading ends.
            val viewModel = captured as OnboardingViewModel
            viewModel.setGeoInfo(detectGeo())
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(loadingGeo = false)
        }
        else -> error("no body for kind $kind")
    }
}

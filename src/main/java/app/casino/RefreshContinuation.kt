package app.casino

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that [HomeViewModel.refresh] launches: one [loadCasinoIndex] pull. Java
 * builds it with the compiled form's continuation (always null) and a kind before it hands it to
 * launch, which passes the coroutine scope and the continuation.
 */
class RefreshContinuation(
    val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { viewModel.loadCasinoIndex() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

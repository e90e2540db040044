package c6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies that view models launch (R8's name); [kind] selects the body and [first],
 * [second] and [third] hold what it captured. Java builds it with the compiled form's continuation
 * (always null) before the kind.
 */
class x_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, null, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        else -> error("no body for kind $kind")
    }
}

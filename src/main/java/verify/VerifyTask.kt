package verify

import app.zenrono.data.AuditRow
import app.zenrono.data.AuditVerify
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The ledger's re-verify step (R8's name), run by tasks.TaskCoroutine 23 on a background
 * dispatcher: kind 4 re-hashes [row]'s payload and gives whether it matches the row's hash. Built
 * with the compiled form's continuation (always null) before the kind.
 */
class VerifyTask(
    val row: AuditRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        4 -> AuditVerify.verify(row.payload, row.hash)
        else -> error("no body for kind $kind")
    }
}

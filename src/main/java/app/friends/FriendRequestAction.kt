package app.friends

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class FriendRequestAction(
    private val repository: MembersViewModel,
    private val friendId: String,
    private val isAccept: Boolean
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * The form the members list launches (Decline): the compiled form's continuation (null), then
     * the kind: 0 accepts the friendship row, 1 removes it.
     */
    constructor(repository: MembersViewModel, friendId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(repository, friendId, kind == 0)

    /** Runs [run] as the launched coroutine's body. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run() {
        val socialRepo = repository.socialRepository
        // Failures are ignored; the list is refreshed either way
        runCatching {
            if (isAccept) {
                socialRepo.acceptFriend(friendId)
            } else {
                socialRepo.removeFriend(friendId)
            }
        }
        // runCatching also catches CancellationException, so refresh runs even if the call was
        // cancelled.
        repository.refresh()
    }
}

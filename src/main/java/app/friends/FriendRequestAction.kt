package app.friends

internal class FriendRequestAction(
    private val repository: MembersViewModel,
    private val friendId: String,
    private val isAccept: Boolean
) {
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

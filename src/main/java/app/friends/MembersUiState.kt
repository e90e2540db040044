package app.friends

import app.zenrono.data.FriendshipRow
import app.zenrono.data.MemberRow
import java.time.Duration
import java.time.Instant

/**
 * The members screen: every member with a forum name, the signed-in user's friendships (either
 * side), the search query, and the text shown in place of an empty list (null: the search one).
 * currentUserId is null when nobody is signed in; then there are no friendships.
 */
data class MembersUiState(
    @JvmField val loading: Boolean,
    @JvmField val currentUserId: String?,
    @JvmField val members: List<MemberRow>,
    @JvmField val friendships: List<FriendshipRow>,
    @JvmField val emptyMessage: String?,
    @JvmField val query: String,
) {
    /** The row between the user and [otherId], whichever side asked; null when there is none. */
    fun friendshipFor(otherId: String): FriendshipRow? = friendships.firstOrNull {
        it.requesterId == currentUserId && it.addresseeId == otherId ||
            it.requesterId == otherId && it.addresseeId == currentUserId
    }

    private fun isFriend(member: MemberRow) = friendshipFor(member.id)?.status == "accepted"

    /** Whether the member's name contains the query, ignoring case; a blank query takes all. */
    private fun matches(member: MemberRow) =
        query.isBlank() || member.forumUsername.orEmpty().contains(query.trim(), ignoreCase = true)

    /** The user's friends that match the query; the list shows them first. */
    fun friends(): ArrayList<MemberRow> = members.filterTo(ArrayList()) { matches(it) && isFriend(it) }

    /** The other members that match the query, in the order loaded (last seen first). */
    fun visibleMembers(): List<MemberRow> = members.filter { matches(it) && !isFriend(it) }

    /** [otherId]'s friend request to the user while it is still pending; null otherwise. */
    fun pendingRequestFrom(otherId: String): FriendshipRow? =
        friendshipFor(otherId)?.takeIf { it.status == "pending" && it.addresseeId == currentUserId }

    /** Members whose friend request to the user is still pending. */
    fun requests(): List<MemberRow> = members.filter { pendingRequestFrom(it.id) != null }

    fun onlineCount(): Int = members.count { isOnline(it) }

    companion object {
        /** A member counts as online when last seen within this many minutes. */
        private const val ONLINE_MINUTES = 5L

        /** A member with no name to show is left out of the list. */
        @JvmStatic
        fun isHidden(member: MemberRow): Boolean = member.forumUsername.isNullOrBlank()

        /** Last seen within the past five minutes; an unreadable or missing time is offline. */
        @JvmStatic
        fun isOnline(member: MemberRow): Boolean {
            val lastSeen = runCatching { Instant.parse(member.lastSeenAt) }.getOrNull() ?: return false
            return Duration.between(lastSeen, Instant.now()).toMinutes() < ONLINE_MINUTES
        }

        /**
         * The Java callers' copy: a set bit in [mask] keeps that field (1 loading, 2 currentUserId,
         * 4 members, 8 friendships, 16 emptyMessage, 32 query). loading and currentUserId take no
         * argument: a clear bit 1 ends loading, and the user is always kept.
         */
        @JvmStatic
        fun copy(
            state: MembersUiState,
            members: List<MemberRow>?,
            friendships: List<FriendshipRow>?,
            emptyMessage: String?,
            query: String?,
            mask: Int,
        ): MembersUiState = MembersUiState(
            loading = mask and 1 != 0 && state.loading,
            currentUserId = state.currentUserId,
            members = if (mask and 4 != 0) state.members else members!!,
            friendships = if (mask and 8 != 0) state.friendships else friendships!!,
            emptyMessage = if (mask and 16 != 0) state.emptyMessage else emptyMessage,
            query = if (mask and 32 != 0) state.query else query!!,
        )
    }
}

package app.zenrono.data

import kotlinx.serialization.Serializable

// One-field projection carrying only a friendship's status.
@Serializable
internal data class FriendshipStatusPatch(val status: String)

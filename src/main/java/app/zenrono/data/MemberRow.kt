package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// One member row; all columns except the id are optional.
@Serializable
data class MemberRow(
    val id: String,
    @SerialName("forum_username") val forumUsername: String? = null,
    @SerialName("avatar_url")     val avatarUrl: String? = null,
    @SerialName("last_seen_at")   val lastSeenAt: String? = null,
)

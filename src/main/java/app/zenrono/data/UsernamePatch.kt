/*
 * Serializable request body that sets a forum username and its update time as strings, using
 * snake_case JSON keys.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UsernamePatch(
    @SerialName("forum_username") val forumUsername: String,
    @SerialName("forum_username_updated_at") val forumUsernameUpdatedAt: String,
)

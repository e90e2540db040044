/*
 * Payload that saveUsername upserts, mapping its camelCase properties to the table's snake_case
 * column names. `id` keeps its name.
 */
package app.zenrono.data.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UsernameUpdate(
    val id: String,
    @SerialName("forum_username")
    val forumUsername: String,
    @SerialName("forum_username_updated_at")
    val forumUsernameUpdatedAt: String,
    @SerialName("updated_at")
    val updatedAt: String,
)

/*
 * Holds two user ids and a status under snake_case JSON keys; no field has a default.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class NewFriendship(
    @SerialName("requester_id") val requesterId: String,
    @SerialName("addressee_id") val addresseeId: String,
    val status: String,
)

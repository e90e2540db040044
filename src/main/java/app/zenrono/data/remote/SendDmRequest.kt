/*
 * Serializable request body giving the sender, the recipient and the content; none of the three
 * fields has a default.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SendDmRequest(
    val senderId: String,
    val recipientId: String,
    val content: String,
)

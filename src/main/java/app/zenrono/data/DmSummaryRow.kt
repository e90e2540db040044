package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A direct message without its content, for the inbox.
 */
@Serializable
data class DmSummaryRow(
    val id: String,
    @SerialName("sender_id") val senderId: String,
    @SerialName("recipient_id") val recipientId: String,
    @SerialName("sender_name") val senderName: String? = null,
    @SerialName("recipient_name") val recipientName: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("is_read") val isRead: Boolean = false,
    @SerialName("ai_flagged") val aiFlagged: Boolean = false,
)

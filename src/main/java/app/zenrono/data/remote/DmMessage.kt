/*
 * Serializable message record whose snake_case properties serve as the JSON keys.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

/**
 * Only the three ids are required; absent fields decode to their defaults.
 */
@Serializable
data class DmMessage(
    val id: String,
    val sender_id: String,
    val recipient_id: String,
    val sender_name: String? = null,
    val recipient_name: String? = null,
    val content: String? = null,
    val created_at: String? = null,
    val is_read: Boolean = false,
    val ai_flagged: Boolean = false
)

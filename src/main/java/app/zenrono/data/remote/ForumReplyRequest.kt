/*
 * Serializable reply payload for post_id, with an optional parent_reply_id that defaults to null.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ForumReplyRequest(
    val post_id: String,
    val content: String,
    val parent_reply_id: String? = null,
)

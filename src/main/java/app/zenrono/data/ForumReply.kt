/*
 * Describes one forum reply as a serializable value, with the SerialName keys mapping snake_case
 * fields such as post_id onto the properties.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input, but id and post_id must be present or
 * decoding fails.
 */
@Serializable
data class ForumReply(
    val id: String,
    @SerialName("post_id") val postId: String,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("author_name") val authorName: String? = null,
    val content: String? = null,
    val upvotes: Int = 0,
    @SerialName("parent_reply_id") val parentReplyId: String? = null,
    @SerialName("created_date") val createdDate: String? = null,
)

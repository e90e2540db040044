/*
 * Holds one forum thread in the shape of its serialized form, with snake_case keys mapped onto
 * Kotlin property names.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present when decoding; any other missing key falls back to its default of null,
 * 0 or false, so callers must handle absent titles, authors and dates.
 */
@Serializable
data class ForumThread(
    val id: String,
    val title: String? = null,
    val slug: String? = null,
    val content: String? = null,
    @SerialName("casino_name") val casinoName: String? = null,
    @SerialName("post_type") val postType: String? = null,
    @SerialName("author_name") val authorName: String? = null,
    @SerialName("created_date") val createdDate: String? = null,
    val upvotes: Int = 0,
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("contribution_verified") val contributionVerified: Boolean = false,
    val replies: Int = 0,
)

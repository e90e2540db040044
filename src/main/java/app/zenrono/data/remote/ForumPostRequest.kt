/*
 * Serializable post payload; casino_name defaults to null and post_type to "general".
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ForumPostRequest(
    val title: String,
    val content: String,
    val casino_name: String? = null,
    val post_type: String = "general",
)

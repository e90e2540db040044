/*
 * Serializable thread page; absent keys default to an empty first page with perPage 25.
 */
package app.zenrono.data.remote

import app.zenrono.data.ForumThread
import kotlinx.serialization.Serializable

@Serializable
data class ForumListResponse(
    val threads: List<ForumThread> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val perPage: Int = 25
)

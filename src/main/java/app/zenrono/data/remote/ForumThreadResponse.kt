/*
 * Serializable wrapper around one optional thread, which defaults to null when the field is
 * absent.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ForumThreadResponse(val thread: ForumThreadWithReplies? = null)

/*
 * One entry of a snapshot's items list; missing keys decode to null, or zero for bets.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class LiveItem(
    val casino: String? = null,
    val game: String? = null,
    val bets: Long = 0,
    val ret: Double? = null,
    val slug: String? = null,
)

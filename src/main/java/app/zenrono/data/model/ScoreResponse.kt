/*
 * Wraps a serializable reply where missing ok reads false and missing scores reads null.
 */
package app.zenrono.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreResponse(
    val ok: Boolean = false,
    val scores: CasinoScore? = null
)

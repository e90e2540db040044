/*
 * Reply to the score lookup, where absent fields decode as false and null.
 */
package app.zenrono.data.remote

import app.zenrono.data.ComplianceScoreRow
import kotlinx.serialization.Serializable

@Serializable
data class PublicScoreResponse(
    val ok: Boolean = false,
    val scores: ComplianceScoreRow? = null,
)

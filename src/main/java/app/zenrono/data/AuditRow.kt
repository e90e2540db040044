package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One audit-trail entry: hash is the hex SHA-256 recorded for payload.
 */
@Serializable
data class AuditRow(
    val id: String,
    @SerialName("casino_name") val casinoName: String? = null,
    @SerialName("overall_score") val overallScore: Double? = null,
    val grade: String? = null,
    val hash: String,
    @SerialName("short_hash") val shortHash: String? = null,
    val version: Int? = null,
    val payload: JsonElement? = null,
    @SerialName("created_at") val createdAt: String? = null,
)

/*
 * Holds one casino's scores for kotlinx serialization; only casino_name is required, and every
 * other field decodes to null when its key is absent.
 */
package app.zenrono.data.model

import kotlinx.serialization.Serializable

/**
 * Property names are snake_case, so they serve as the serialized keys directly.
 */
@Serializable
data class CasinoScore(
    val casino_name: String,
    val overall_score: Int? = null,
    val grade: String? = null,
    val license_score: Int? = null,
    val sanctions_score: Int? = null,
    val blockchain_score: Int? = null,
    val domain_score: Int? = null,
    val operational_score: Int? = null,
    val ai_explanation: String? = null,
    val breakdown: Breakdown? = null,
)

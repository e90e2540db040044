/*
 * Models one casino entry for kotlinx serialization: only name is required, and every other field
 * defaults to null when missing.
 */
package app.zenrono.data.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, the snake_case property names are used unchanged as the
 * serialized keys.
 */
@Serializable
data class Casino(
    val name: String,
    val website_url: String? = null,
    val license: String? = null,
    val status: String? = null,
    val compliance_score: Int? = null,
    val compliance_grade: String? = null,
    val bonus_safety_rating: Double? = null,
    val avg_payout_minutes: Double? = null,
    val sanctions_status: String? = null
)

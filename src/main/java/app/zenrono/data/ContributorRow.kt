/*
 * Holds one contributor row decoded by kotlinx.serialization, with @SerialName mapping each
 * snake_case key.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; missing counts decode as zero, and a missing username or avatar as null.
 */
@Serializable
data class ContributorRow(
    val id: String,
    @SerialName("forum_username") val forumUsername: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("total_hours_earned") val totalHoursEarned: Double = 0.0,
    @SerialName("verified_submissions") val verifiedSubmissions: Int = 0,
    @SerialName("rejected_submissions") val rejectedSubmissions: Int = 0,
)

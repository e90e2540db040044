/*
 * Holds one profile record decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required, and every other field has a default, so JSON missing those keys still
 * decodes, giving null for text fields and zero for counters; forumUsernameUpdatedAt stays a plain
 * String and is not parsed here.
 */
@Serializable
data class ProfileRow(
    val id: String,
    @SerialName("forum_username") val forumUsername: String? = null,
    @SerialName("forum_username_updated_at") val forumUsernameUpdatedAt: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("total_hours_earned") val totalHoursEarned: Int = 0,
    @SerialName("verified_submissions") val verifiedSubmissions: Int = 0,
    @SerialName("rejected_submissions") val rejectedSubmissions: Int = 0,
    @SerialName("pending_hours") val pendingHours: Int = 0,
    @SerialName("geo_country_name") val geoCountryName: String? = null,
    @SerialName("streak_current") val streakCurrent: Int = 0,
    @SerialName("streak_longest") val streakLongest: Int = 0,
)

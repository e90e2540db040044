package app.zenrono.data.playcontrols

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's play-control settings. Every field is optional, with a default
 * used when the serialized form leaves it out. Timestamps are kept as strings.
 */
@Serializable
data class PlayControls(
    @SerialName("session_minutes") val sessionMinutes: Int? = null,
    @SerialName("daily_minutes") val dailyMinutes: Int? = null,
    @SerialName("monthly_deposit") val monthlyDeposit: Double? = null,
    val currency: String = "USD",
    @SerialName("block_active") val blockActive: Boolean = false,
    @SerialName("block_until") val blockUntil: String? = null,
    @SerialName("block_started_at") val blockStartedAt: String? = null,
    @SerialName("cooloff_until") val cooloffUntil: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("consented_at") val consentedAt: String? = null,
)

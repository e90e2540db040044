/*
 * Holds one alert row decoded by kotlinx.serialization, with @SerialName mapping each snake_case
 * key.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing key decodes as null, or as false for isResolved.
 */
@Serializable
data class AlertRow(
    val id: String,
    @SerialName("casino_name") val casinoName: String? = null,
    @SerialName("alert_type") val alertType: String? = null,
    val severity: String? = null,
    val description: String? = null,
    @SerialName("detected_at") val detectedAt: String? = null,
    @SerialName("is_resolved") val isResolved: Boolean = false,
)

/*
 * Holds one pillar's score detail, decoded by kotlinx.serialization, with snake_case JSON keys
 * mapped to camelCase properties through @SerialName.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object lacking any key still decodes: missing values
 * become null, except notRated, which becomes false, and no link between score and max is checked.
 */
@Serializable
data class PillarDetail(
    val score: Int? = null,
    val max: Int? = null,
    val rationale: String? = null,
    @SerialName("distinct_reporters") val distinctReporters: Int? = null,
    @SerialName("report_count") val reportCount: Int? = null,
    @SerialName("siwe_count") val siweCount: Int? = null,
    @SerialName("chain_tx_out") val chainTxOut: Int? = null,
    @SerialName("chain_days") val chainDays: Int? = null,
    @SerialName("not_rated") val notRated: Boolean = false,
    @SerialName("avg_payout_minutes") val avgPayoutMinutes: Double? = null,
    @SerialName("complaints_7d") val complaints7d: Int? = null,
    @SerialName("enforcement_count") val enforcementCount: Int? = null,
    @SerialName("domain_age_days") val domainAgeDays: Int? = null,
    val authority: String? = null,
    @SerialName("license_number") val licenseNumber: String? = null,
    val status: String? = null,
)

/*
 * Describes one casino record decoded from JSON, where only the name is required.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so absent JSON keys decode without error.
 */
@Serializable
data class CasinoRow(
    val name: String,
    @SerialName("website_url") val websiteUrl: String? = null,
    val license: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("compliance_score") val complianceScore: Int? = null,
    @SerialName("compliance_grade") val complianceGrade: String? = null,
    val status: String? = null
)

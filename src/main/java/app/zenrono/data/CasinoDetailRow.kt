/*
 * Holds one casino's detail record as a serializable class that maps snake_case JSON keys onto
 * Kotlin properties; only name is required.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but name defaults to null, so a row still decodes when keys are omitted, and callers
 * must handle missing values.
 */
@Serializable
data class CasinoDetailRow(
    val name: String,
    @SerialName("website_url") val websiteUrl: String? = null,
    val license: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("compliance_score") val complianceScore: Int? = null,
    @SerialName("compliance_grade") val complianceGrade: String? = null,
    val status: String? = null,
    @SerialName("number_of_games") val numberOfGames: Int? = null,
    @SerialName("welcome_bonus") val welcomeBonus: String? = null,
    @SerialName("rewards_program") val rewardsProgram: String? = null,
    @SerialName("live_support") val liveSupport: Boolean? = null,
)

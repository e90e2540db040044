/*
 * Decodes one operator record; snake_case keys map to properties, and only name must be present.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OperatorRow(
    val id: String? = null,
    val name: String,
    @SerialName("compliance_score") val complianceScore: Int? = null,
    @SerialName("affiliate_url") val affiliateUrl: String? = null,
)

/*
 * Describes one enforcement record decoded from JSON, mapping snake_case keys to these properties.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class EnforcementRow(
    @SerialName("action_date") val actionDate: String? = null,
    @SerialName("action_type") val actionType: String? = null,
    val jurisdiction: String? = null,
)

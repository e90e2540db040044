/*
 * Serializable rule condition whose requestDomains list stays null when it is absent from the
 * input.
 */
package app.zenrono.data.playcontrols

import kotlinx.serialization.Serializable

@Serializable
data class BlocklistCondition(val requestDomains: List<String>? = null)

/*
 * Serializable blocklist rule whose condition defaults to null when it is missing from the input.
 */
package app.zenrono.data.playcontrols

import kotlinx.serialization.Serializable

@Serializable
data class BlocklistRule(
    val condition: BlocklistCondition? = null,
)

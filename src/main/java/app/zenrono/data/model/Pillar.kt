/*
 * Holds an optional score, maximum and rationale, each null when absent from serialized input.
 */
package app.zenrono.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Pillar(
    val score: Int? = null,
    val max: Int? = null,
    val rationale: String? = null
)

/*
 * Groups five optional Pillar values under kotlinx serialization, each defaulting to null when its
 * key is absent.
 */
package app.zenrono.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Breakdown(
    val license: Pillar? = null,
    val sanctions: Pillar? = null,
    val blockchain: Pillar? = null,
    val domain: Pillar? = null,
    val operational: Pillar? = null
)

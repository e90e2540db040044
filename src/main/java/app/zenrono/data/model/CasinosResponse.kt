/*
 * Wraps a casino list; each field has a default, so absent keys still decode.
 */
package app.zenrono.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinosResponse(
    val ok: Boolean = false,
    val count: Int = 0,
    val casinos: List<Casino> = emptyList()
)

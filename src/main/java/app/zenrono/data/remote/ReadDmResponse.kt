/*
 * Serializable reply holding a list of DmMessage; absent fields decode to an empty list and a null
 * error.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReadDmResponse(
    val messages: List<DmMessage> = emptyList(),
    val error: String? = null,
)

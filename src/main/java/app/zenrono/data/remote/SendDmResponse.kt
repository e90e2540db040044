/*
 * Serializable send reply; if the ok field is absent it decodes as false, and error defaults to
 * null.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class SendDmResponse(
    val ok: Boolean = false,
    val error: String? = null,
)

/*
 * Decodes one JSON row of a chain address's daily outgoing and incoming transaction counts; every
 * field may be absent.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WalletFlowRow(
    val chain: String? = null,
    val address: String? = null,
    val day: String? = null,
    @SerialName("tx_out") val txOut: Int? = null,
    @SerialName("tx_in") val txIn: Int? = null,
)

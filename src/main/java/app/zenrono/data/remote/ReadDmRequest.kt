/*
 * JSON body posted to api/read-dm, where both ids are required and always sent.
 */
package app.zenrono.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ReadDmRequest(
    val userId: String,
    val partnerId: String,
)

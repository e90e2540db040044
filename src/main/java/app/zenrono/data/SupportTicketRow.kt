/*
 * Holds one support ticket decoded with kotlinx.serialization; only id lacks a default, so input
 * must supply it.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys to camelCase properties.
 */
@Serializable
data class SupportTicketRow(
    val id: String,
    val category: String? = null,
    val subject: String? = null,
    val message: String? = null,
    val status: String? = null,
    @SerialName("admin_response") val adminResponse: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)

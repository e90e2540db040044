package app.zenrono.data.remote

import kotlinx.serialization.Serializable

/**
 * Body van een supportverzoek. [forumName] is optioneel en standaard null.
 */
@Serializable
data class SubmitSupportRequest(
    val userId: String,
    val forumName: String? = null,
    val category: String,
    val subject: String,
    val message: String,
)

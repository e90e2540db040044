package app.zenrono.data.remote

import kotlinx.serialization.Serializable

/**
 * Antwoord op een supportverzoek: [ok] geeft succes aan, [error] bevat een eventuele foutomschrijving.
 */
@Serializable
data class SubmitSupportResponse(
    val ok: Boolean = false,
    val error: String? = null,
)

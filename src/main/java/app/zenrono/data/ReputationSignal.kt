/*
 * Holds one source's reputation figures, decoded from snake_case JSON keys through SerialName, and
 * turns them into display text. displayName maps four known source keys to fixed labels.
 * getFigures joins whichever figures are present into one comma-separated line, and falls back to
 * the sentiment text when none are present.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class ReputationSignal(
    val source: String,
    val rating: Double? = null,
    @SerialName("rating_scale") val ratingScale: Double? = null,
    @SerialName("review_count") val reviewCount: Int? = null,
    @SerialName("complaints_total") val complaintsTotal: Int? = null,
    @SerialName("complaints_unresolved") val complaintsUnresolved: Int? = null,
    @SerialName("amount_recovered_usd") val amountRecoveredUsd: Double? = null,
    val sentiment: String? = null,
    val summary: String? = null,
    @SerialName("source_url") val sourceUrl: String? = null,
) {
    val displayName: String
        get() = when (source) {
            "trustpilot" -> "Trustpilot"
            "askgamblers" -> "AskGamblers"
            "casinoguru" -> "Casino Guru"
            "reddit" -> "Reddit"
            else -> source.replaceFirstChar { it.uppercase() }
        }

    fun getFigures(): String {
        val parts = mutableListOf<String>()
        rating?.let { r ->
            val ratingText = "${r.asRating()}"
            val scale = ratingScale?.let { "/${it.asRating()}" } ?: ""
            parts += "$ratingText$scale"
        }
        reviewCount?.let { parts += "$it reviews" }
        // The unresolved count takes precedence, and the total is shown only when the unresolved
        // count is null.
        if (complaintsUnresolved != null) {
            parts += "$complaintsUnresolved unresolved"
        } else {
            complaintsTotal?.let { parts += "$it complaints" }
        }
        // Zero or negative amounts are skipped; 12345.6 is rounded and grouped with US separators
        // to "$12,346 recovered".
        amountRecoveredUsd?.takeIf { it > 0 }?.let { parts += "$${String.format(Locale.US, "%,.0f", it)} recovered" }
        if (parts.isNotEmpty()) return parts.joinToString(", ")
        // With no figures, a non-blank sentiment other than "unclear" is shown, and otherwise a
        // fixed placeholder.
        return sentiment?.takeIf { it.isNotBlank() && it != "unclear" } ?: "no figures published"
    }
}

/*
 * Holds one casino's compliance scores, decoded by kotlinx.serialization from snake_case keys;
 * every field except the casino name may be absent and then defaults to null, and scoreFor turns a
 * pillar name into one of the five pillar scores.
 */
package app.zenrono.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Compliance Scores ─────────────────────────────────────────────────────────
// Per-casino compliance scores with an optional per-pillar breakdown and AI explanation.
@Serializable
data class ComplianceScoreRow(
  @SerialName("casino_name") val casinoName: String,
  @SerialName("overall_score") val overallScore: Int? = null,
  val grade: String? = null,
  @SerialName("license_score") val licenseScore: Int? = null,
  @SerialName("sanctions_score") val sanctionsScore: Int? = null,
  @SerialName("blockchain_score") val blockchainScore: Int? = null,
  @SerialName("domain_score") val domainScore: Int? = null,
  @SerialName("operational_score") val operationalScore: Int? = null,
  @SerialName("ai_explanation") val aiExplanation: String? = null,
  val breakdown: Map<String, PillarDetail>? = null,
) {
  /**
   * Matching is exact and case-sensitive, and an unknown pillar or a missing score both give 0, so
   * scoreFor("License") returns 0.
   */
  fun scoreFor(pillar: String): Int = when (pillar) {
    "license" -> licenseScore
    "sanctions" -> sanctionsScore
    "blockchain" -> blockchainScore
    "domain" -> domainScore
    "operational" -> operationalScore
    else -> null
  } ?: 0
}

/*
 * Reads casino, contribution, contributor and alert data from Supabase tables through PostgREST
 * queries, and fetches two further figures from separate REST APIs held by Network. Each method
 * moves its work onto Dispatchers.IO and builds one query against the shared Supa client. The
 * count methods send HEAD requests with exact counting, so only a count comes back and no rows are
 * transferred. The casinoDetail and complianceScores extensions add per-casino lookups by name.
 */
package app.zenrono.data

import app.zenrono.data.auth.Supa
import app.zenrono.data.remote.Network
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the platform's tables from Supabase through PostgREST.
 */
class ZenronoRepository {

    /**
     * A getter rather than a stored value, so every query reads Supa.client at the moment it runs.
     */
    private val client get() = Supa.client

    suspend fun casinos(): List<CasinoRow> = withContext(Dispatchers.IO) {
        client.from("casinos")
            .select(
                Columns.list(
                    "name", "website_url", "license", "logo_url",
                    "compliance_score", "compliance_grade", "status",
                )
            ) {
                filter { eq("archived", false) }
            }
            .decodeList<CasinoRow>()
            .sortedByDescending { it.complianceScore ?: -1 }
    }

    /**
     * Counts contributions, optionally only those with the given status.
     * The count is read from the Content-Range response header of a HEAD request.
     */
    private suspend fun contributionCount(status: String?): Long =
        client.from("user_contributions")
            .select(Columns.list("id")) {
                // With HEAD set, only the response headers carry the result, so countOrNull reads
                // the exact count from them.
                head = true
                count(Count.EXACT)
                // A null status adds no filter, so the count covers every status.
                if (status != null) {
                    filter { eq("status", status) }
                }
            }
            .countOrNull() ?: 0L

    /**
     * The three counts are separate requests taken one after another, so total can differ from
     * verified plus pending.
     */
    suspend fun contributionStats(): ContributionStats = withContext(Dispatchers.IO) {
        ContributionStats(
            total = contributionCount(null),
            verified = contributionCount("verified"),
            pending = contributionCount("pending"),
        )
    }

    suspend fun contributors(limit: Long = 50): List<ContributorRow> = withContext(Dispatchers.IO) {
        client.from("user_profiles")
            .select(
                Columns.list(
                    "id", "forum_username", "avatar_url",
                    "total_hours_earned", "verified_submissions", "rejected_submissions",
                )
            ) {
                // Profiles with zero hours are left out. The rest are ranked by hours, and at most
                // limit rows are returned.
                filter { gt("total_hours_earned", 0) }
                order("total_hours_earned", Order.DESCENDING)
                limit(limit)
            }
            .decodeList()
    }

    suspend fun alerts(limit: Long = 50): List<AlertRow> = withContext(Dispatchers.IO) {
        client.from("anomaly_alerts")
            .select(
                Columns.list(
                    "id", "casino_name", "alert_type", "severity",
                    "description", "detected_at", "is_resolved",
                )
            ) {
                filter { eq("is_resolved", false) }
                order("detected_at", Order.DESCENDING)
                limit(limit)
            }
            .decodeList()
    }

    suspend fun criticalAlertCount(): Long = withContext(Dispatchers.IO) {
        client.from("anomaly_alerts")
            .select(Columns.list("id")) {
                head = true
                count(Count.EXACT)
                // Both conditions must hold, so only unresolved critical alerts are counted.
                filter {
                    eq("is_resolved", false)
                    eq("severity", "critical")
                }
            }
            .countOrNull() ?: 0L
    }

    /**
     * Comes from the platform's REST API rather than PostgREST.
     */
    suspend fun verifiedLicenseCount(): Long = withContext(Dispatchers.IO) {
        Network.zenronoApi.licenseStats().verified.toLong()
    }
}

suspend fun ZenronoRepository.casinoDetail(name: String): CasinoDetailRow? = withContext(Dispatchers.IO) {
  // ilike without wildcards matches the name regardless of case. limit(1) keeps only the first
  // match, and no match yields null.
  Supa.client.from("casinos").select(Columns.list("name", "website_url", "license", "logo_url", "compliance_score", "compliance_grade", "status", "number_of_games", "welcome_bonus", "rewards_program", "live_support")) { filter { ilike("name", name) }; limit(1) }.decodeList<CasinoDetailRow>().firstOrNull()
}

suspend fun ZenronoRepository.complianceScores(name: String): ComplianceScoreRow? = withContext(Dispatchers.IO) {
  // Any exception from the call is turned into null, the same result as having no score.
  runCatching { Network.publicScoreApi.score(name).scores }.getOrNull()
}

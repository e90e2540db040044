package app.zenrono.data

import app.zenrono.data.auth.Supa
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the casino evidence shown on casino cards, keyed by `casinoName`.
class CasinoEvidenceRepository {
    private val client get() = Supa.client

    // Incidents, newest first: operator terms changes with critical changes
    // (tc_change_history) and regulator enforcement actions, each source fetched
    // up to `limit` rows. A source that fails to load contributes nothing.
    suspend fun incidents(casinoName: String, limit: Long = 8): List<CasinoIncident> =
        withContext(Dispatchers.IO) {
            val out = mutableListOf<CasinoIncident>()

            // A failure here yields an empty list, so enforcement actions still load.
            val tc = runCatching {
                client.from("tc_change_history")
                    .select(Columns.list("scan_date", "changes_from_previous")) {
                        filter { eq("casino_name", casinoName) }
                        order("scan_date", Order.DESCENDING)
                        // The limit applies before the critical-change filter, so fewer than limit
                        // terms incidents can come back.
                        limit(limit)
                    }
                    .decodeList<TcChangeRow>()
            }.getOrDefault(emptyList())
            tc.forEach { row ->
                val critical = row.changes?.criticalCount ?: 0
                // Rows without a change summary count as zero critical changes and are skipped.
                if (critical > 0) {
                    out.add(
                        CasinoIncident(
                            date = row.scanDate,
                            kind = "terms",
                            text = "Terms changed, $critical critical change" +
                                if (critical == 1) "" else "s",
                        ),
                    )
                }
            }

            val enf = runCatching {
                client.from("enforcement_actions")
                    .select(Columns.list("action_date", "action_type", "jurisdiction")) {
                        filter { eq("casino_name", casinoName) }
                        order("action_date", Order.DESCENDING)
                        limit(limit)
                    }
                    .decodeList<EnforcementRow>()
            }.getOrDefault(emptyList())
            enf.forEach { row ->
                out.add(
                    CasinoIncident(
                        date = row.actionDate,
                        kind = "enforcement",
                        text = "${row.actionType ?: "Action"} by ${row.jurisdiction ?: "a regulator"}",
                    ),
                )
            }

            // The merged list can hold up to twice limit incidents. Dates are compared as strings.
            out.sortedByDescending { it.date ?: "" }
        }

    // Outbound on-chain payout summary for a casino's wallets, or null when no
    // wallet row has outbound transactions.
    suspend fun payoutEvidence(casinoName: String): PayoutEvidence? =
        withContext(Dispatchers.IO) {
            val rows = runCatching {
                client.from("wallet_flows")
                    .select(Columns.list("chain", "address", "day", "tx_out", "tx_in")) {
                        filter { eq("casino_name", casinoName) }
                    }
                    .decodeList<WalletFlowRow>()
            }.getOrDefault(emptyList())

            // withdrawals and daysWithWithdrawals count only rows with outbound transactions, while
            // deposits, chains and addresses count every row. For example, rows (day A, out 2, in 0)
            // and (day B, out 0, in 5) give daysWithWithdrawals 1, withdrawals 2, deposits 5.
            val withOut = rows.filter { (it.txOut ?: 0) > 0 }
            // A failed query also ends here, since it leaves rows empty.
            if (withOut.isEmpty()) {
                return@withContext null
            }
            // Days are sorted as strings, so firstDay and lastDay are the lexical minimum and
            // maximum.
            val days = withOut.mapNotNull { it.day }.distinct().sorted()
            PayoutEvidence(
                daysWithWithdrawals = days.size,
                firstDay = days.firstOrNull(),
                lastDay = days.lastOrNull(),
                withdrawals = withOut.sumOf { it.txOut ?: 0 },
                deposits = rows.sumOf { it.txIn ?: 0 },
                chains = rows.mapNotNull { it.chain }.distinct().sorted(),
                addresses = rows.mapNotNull { it.address }.distinct().size,
            )
        }

    // Third-party reputation signals in a fixed source order; unknown sources
    // sort last.
    suspend fun reputation(casinoName: String): List<ReputationSignal> =
        withContext(Dispatchers.IO) {
            val order = listOf("askgamblers", "casinoguru", "reddit", "trustpilot")
            // A source missing from order gets index order.size, so it sorts after the known
            // sources. The stable sort keeps such sources in query order.
            runCatching {
                client.from("reputation_signals")
                    .select(
                        Columns.list(
                            "source", "rating", "rating_scale", "review_count",
                            "complaints_total", "complaints_unresolved",
                            "amount_recovered_usd", "sentiment", "summary", "source_url",
                        ),
                    ) { filter { eq("casino_name", casinoName) } }
                    .decodeList<ReputationSignal>()
                    .sortedBy { order.indexOf(it.source).let { i -> if (i < 0) order.size else i } }
            }.getOrDefault(emptyList())
        }
}

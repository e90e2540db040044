package app.zenrono.data

import app.zenrono.data.auth.Supa
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null for a blank casino name, no matching row, or any query or decode failure.
 */
suspend fun ForumRepository.operatorFor(thread: ForumThread): ForumOperator? =
    withContext(Dispatchers.IO) {
        val name = thread.casinoName?.trim().orEmpty()
        if (name.isEmpty()) return@withContext null
        runCatching {
            val row = Supa.client.from("casinos")
                .select(Columns.list("id", "name", "compliance_score", "affiliate_url")) {
                    filter {
                        eq("archived", false)
                        // Case-insensitive prefix match, so "Star" also matches "Starlight"; any %
                        // or _ in the name acts as a wildcard.
                        ilike("name", "$name%")
                    }
                    limit(1)
                }
                .decodeList<OperatorRow>()
                .firstOrNull() ?: return@runCatching null
            ForumOperator(
                name = row.name,
                complianceScore = row.complianceScore,
                onDirectory = !row.affiliateUrl.isNullOrBlank(),
            )
        }.getOrNull()
    }

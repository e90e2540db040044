package app.zenrono.data

import app.zenrono.data.auth.Supa
import app.zenrono.data.remote.Network
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZenronoRepository.casinoDetail(name: String): CasinoDetailRow? = withContext(Dispatchers.IO) {
  // ilike matches name case-insensitively; limit(1) keeps at most one row, so null means no match.
  Supa.client.from("casinos").select(Columns.list("name", "website_url", "license", "logo_url", "compliance_score", "compliance_grade", "status", "number_of_games", "welcome_bonus", "rewards_program", "live_support")) { filter { ilike("name", name) }; limit(1) }.decodeList<CasinoDetailRow>().firstOrNull()
}

suspend fun ZenronoRepository.complianceScores(name: String): ComplianceScoreRow? = withContext(Dispatchers.IO) {
  // Any failure, network or decoding, yields null, the same as no score.
  runCatching { Network.publicScoreApi.score(name).scores }.getOrNull()
}

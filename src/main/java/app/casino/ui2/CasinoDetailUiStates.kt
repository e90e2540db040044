package app.casino.ui2

import app.zenrono.data.CasinoDetailRow
import app.zenrono.data.CasinoIncident
import app.zenrono.data.ComplianceScoreRow
import app.zenrono.data.PayoutEvidence
import app.zenrono.data.ReputationSignal
import app.zenrono.data.Verdict

/** A finished load of the detail screen, with no error; a null [casino] means none was found. */
fun CasinoDetailUiState(
    isLoading: Boolean,
    casino: CasinoDetailRow? = null,
    compliance: ComplianceScoreRow? = null,
    verdict: Verdict? = null,
    payoutEvidence: PayoutEvidence? = null,
    reputation: List<ReputationSignal> = emptyList(),
    incidents: List<CasinoIncident> = emptyList(),
): CasinoDetailUiState =
    CasinoDetailUiState(isLoading, null as String?, casino, compliance, verdict, payoutEvidence, reputation, incidents)

/** A copy of the detail state with the load flag and the error replaced. */
fun CasinoDetailUiState.copy(isLoading: Boolean = loading, error: String? = this.error): CasinoDetailUiState =
    CasinoDetailUiState(isLoading, error, casino, scores, verdict, payout, reputation, incidents)

package loaders

import app.casino.ui2.CasinoDetailViewModel
import app.zenrono.data.CasinoDetailRow
import app.zenrono.data.CasinoIncident
import app.zenrono.data.PayoutEvidence
import app.zenrono.data.ReputationSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The casino detail's evidence, loaded side by side in the caller's coroutineScope: the on-chain
 * payouts, the reputation signals and the incidents (terms changes and enforcement). Built with the
 * compiled form's continuation (always null) and a kind.
 */
class CasinoExtrasTask(
    val viewModel: CasinoDetailViewModel,
    val casino: CasinoDetailRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Triple<PayoutEvidence?, List<ReputationSignal>, List<CasinoIncident>> {

    override suspend fun invoke(scope: CoroutineScope): Triple<PayoutEvidence?, List<ReputationSignal>, List<CasinoIncident>> {
        val repository = viewModel.evidenceRepository
        val payout = scope.async { repository.payoutEvidence(casino.name) }
        val reputation = scope.async { repository.reputation(casino.name) }
        val incidents = scope.async { repository.incidents(casino.name) }
        return Triple(payout.await(), reputation.await(), incidents.await())
    }
}

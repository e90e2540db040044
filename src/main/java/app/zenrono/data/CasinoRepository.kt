package app.zenrono.data

import app.zenrono.data.model.Casino
import app.zenrono.data.model.CasinoScore
import app.zenrono.data.remote.CasinoApi
import app.zenrono.data.remote.Network

/** Loads the casino list and per-casino compliance scores from the API. */
class CasinoRepository(
    private val api: CasinoApi = Network.casinoApi
) {
    suspend fun getCasinos(): List<Casino> =
        api.getCasinos().casinos

    /**
     * Returns only the scores part of the response; errors from the API call reach the caller
     * unhandled.
     */
    suspend fun getScore(casino: String): CasinoScore? =
        api.getScore(casino).scores
}

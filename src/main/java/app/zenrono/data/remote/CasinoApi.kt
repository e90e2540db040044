/*
 * Retrofit endpoints, as suspend functions, that fetch the casino list and one casino's score.
 */
package app.zenrono.data.remote

import app.zenrono.data.model.CasinosResponse
import app.zenrono.data.model.ScoreResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CasinoApi {
    @GET("api/v1/casinos")
    suspend fun getCasinos(): CasinosResponse

    /**
     * Sends slug as the casino query parameter.
     */
    @GET("api/v1/scores")
    suspend fun getScore(@Query("casino") slug: String): ScoreResponse
}

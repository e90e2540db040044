package app.zenrono.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The public compliance-score endpoint.
 */
interface PublicScoreApi {
    /**
     * Looks up the public score; [casino] is sent as the `casino` query parameter.
     */
    @GET("api/v1/scores")
    suspend fun score(@Query("casino") casino: String): PublicScoreResponse
}

/*
 * Retrofit endpoints on the shared base URL. The three POST calls send a JSON request body and
 * decode a JSON response, while the license-stats GET takes no parameters.
 */
package app.zenrono.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ZenronoApi {
    @POST("api/read-dm")
    suspend fun readDm(@Body request: ReadDmRequest): ReadDmResponse

    @POST("api/send-dm")
    suspend fun sendDm(@Body request: SendDmRequest): SendDmResponse

    @POST("api/submit-support")
    suspend fun submitSupport(@Body request: SubmitSupportRequest): SubmitSupportResponse

    @GET("api/v1/license-stats")
    suspend fun licenseStats(): LicenseStats
}

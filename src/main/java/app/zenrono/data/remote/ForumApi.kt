/*
 * Retrofit forum endpoints: the reads take no credentials, and the writes carry an Authorization
 * header.
 */
package app.zenrono.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ForumApi {
    @GET("api/v1/forum")
    suspend fun threads(@Query("page") page: Int = 1): ForumListResponse

    /**
     * Uses the same path as threads; the id query picks one thread.
     */
    @GET("api/v1/forum")
    suspend fun thread(@Query("id") id: String): ForumThreadResponse

    /**
     * bearer becomes the whole header value, so any scheme prefix must already be in it.
     */
    @POST("api/forum-post")
    suspend fun createPost(
        @Header("Authorization") bearer: String,
        @Body body: ForumPostRequest
    ): ForumWriteResponse

    @POST("api/forum-reply")
    suspend fun createReply(
        @Header("Authorization") bearer: String,
        @Body body: ForumReplyRequest
    ): ForumWriteResponse
}

package app.zenrono.data.remote

import retrofit2.http.GET

/** `GET /api/public/live` থেকে লাইভ স্ন্যাপশট আনে। */
interface LiveApi {
    /**
     * No leading slash, so Retrofit resolves this path relative to the base URL.
     */
    @GET("api/public/live")
    suspend fun snapshot(): LiveSnapshot
}

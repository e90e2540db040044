/*
 * Holds one shared HTTP stack for the app. The OkHttp client and the Retrofit instance are built
 * lazily on the first use of any API property, so every API shares the same base URL, timeouts and
 * JSON settings.
 */
package app.zenrono.data.remote

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Process-wide HTTP stack. One OkHttp + one Retrofit instance shared by all
 * remote APIs, with a kotlinx-serialization JSON converter.
 */
object Network {
    /**
     * Read once, when the object is initialized, and a system property overrides the default.
     * Retrofit rejects a base URL whose path lacks a trailing slash.
     */
    private val BASE_URL = System.getProperty("zenrono.api.url", "https://service.example/")

    /**
     * Unknown response keys are skipped and default-valued fields are still encoded, so the server
     * and client models can differ without decoding failures.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val http: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(http)
            .baseUrl(BASE_URL.toHttpUrl())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    val forumApi: ForumApi by lazy { retrofit.create(ForumApi::class.java) }

    val casinoApi: CasinoApi by lazy { retrofit.create(CasinoApi::class.java) }

    val zenronoApi: ZenronoApi by lazy { retrofit.create(ZenronoApi::class.java) }

    /** Public, read-only compliance-score endpoint. */
    val publicScoreApi: PublicScoreApi by lazy { retrofit.create(PublicScoreApi::class.java) }

    val liveApi: LiveApi by lazy { retrofit.create(LiveApi::class.java) }
}

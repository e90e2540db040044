/*
 * Calls a play-controls HTTP service to read and partly update the user's limits, run block
 * actions and fetch a blocklist. Authenticated calls start from authedRequest, which needs an
 * access token, and then run through execute on the IO dispatcher. A failed response there becomes
 * a PlayControlsException that carries the server's "error" text when it can be read. Successful
 * bodies are decoded into PlayControls or BlocklistResponse with one shared lenient Json instance.
 */
package app.zenrono.data.playcontrols

import app.zenrono.data.auth.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class PlayControlsRepository(
    private val authRepository: AuthRepository = AuthRepository(),
) {
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * With unknown keys ignored, extra fields from the server don't fail decoding, and with
     * coerceInputValues a null or unknown enum value for a non-nullable property falls back to
     * that property's default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    private val jsonMedia = "application/json".toMediaType()
    /**
     * The system property is read once, when the repository is built, so a later change to it has
     * no effect on this instance.
     */
    private val baseUrl = System.getProperty("zenrono.playcontrols.url", "https://playcontrols.example")

    suspend fun getControls(): PlayControls {
        val request = authedRequest("$baseUrl/api/extension/limits")
            .get()
            .build()
        val body = execute(request)
        return json.decodeFromString<PlayControls>(body)
    }

    /** Partial update. Only fields passed as `Set` are sent. */
    suspend fun updateLimits(
        sessionMinutes: LimitPatch<Int> = LimitPatch.Unset,
        dailyMinutes: LimitPatch<Int> = LimitPatch.Unset,
        monthlyDeposit: LimitPatch<Double> = LimitPatch.Unset,
        currency: LimitPatch<String> = LimitPatch.Unset,
    ): PlayControls {
        // Each patch maps to one key. Unset leaves the key out, a Set with null sends JSON null,
        // and a Set with a value sends that value. For example, passing only dailyMinutes as a Set
        // holding 60 sends {"daily_minutes":60}.
        val body = buildJsonObject {
            when (sessionMinutes) {
                is LimitPatch.Set -> put("session_minutes", sessionMinutes.value?.let { JsonPrimitive(it) } ?: JsonNull)
                LimitPatch.Unset -> {}
            }
            when (dailyMinutes) {
                is LimitPatch.Set -> put("daily_minutes", dailyMinutes.value?.let { JsonPrimitive(it) } ?: JsonNull)
                LimitPatch.Unset -> {}
            }
            when (monthlyDeposit) {
                is LimitPatch.Set -> put("monthly_deposit", monthlyDeposit.value?.let { JsonPrimitive(it) } ?: JsonNull)
                LimitPatch.Unset -> {}
            }
            when (currency) {
                is LimitPatch.Set -> put("currency", currency.value?.let { JsonPrimitive(it) } ?: JsonNull)
                LimitPatch.Unset -> {}
            }
        }
        val request = authedRequest("$baseUrl/api/extension/limits")
            .method("PUT", body.toString().toRequestBody(jsonMedia))
            .build()
        val response = execute(request)
        return json.decodeFromString<PlayControls>(response)
    }

    // === Blocks ===

    suspend fun startBlock(hours: Int): PlayControls = block("start", hours)
    suspend fun extendBlock(hours: Int): PlayControls = block("extend", hours)
    suspend fun endBlock(): PlayControls = block("end")
    suspend fun cancelCooloff(): PlayControls = block("cancel_cooloff")

    /**
     * The hours key is added only when hours is given. startBlock(24) sends
     * {"action":"start","hours":24}, while endBlock sends only {"action":"end"}.
     */
    private suspend fun block(action: String, hours: Int? = null): PlayControls {
        val body = buildJsonObject {
            put("action", action)
            if (hours != null) put("hours", hours)
        }
        val request = authedRequest("$baseUrl/api/extension/block")
            .method("POST", body.toString().toRequestBody(jsonMedia))
            .build()
        return json.decodeFromString(execute(request))
    }

    /**
     * Fetches the blocklist without auth. A known [cachedVersion] is sent
     * as the `version` query parameter.
     */
    suspend fun getBlocklist(cachedVersion: String?): BlocklistResponse =
        withContext(Dispatchers.IO) {
            // With no cached version, the request carries no version parameter.
            val url = if (cachedVersion != null) {
                "$baseUrl/api/extension/blocklist?version=$cachedVersion"
            } else {
                "$baseUrl/api/extension/blocklist"
            }
            val request = Request.Builder().url(url).get().build()
            // This call bypasses execute and sends no Authorization header. On failure its message
            // includes only the status code, never the body.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw PlayControlsException("Couldn't load the blocklist (${response.code}).")
                }
                json.decodeFromString(response.body?.string().orEmpty())
            }
        }

    private fun authedRequest(url: String): Request.Builder {
        // The token is read on every call, so a change in sign-in state applies to the next
        // request. A missing token throws before any network work starts.
        val token = authRepository.currentAccessToken
            ?: throw PlayControlsException("Sign in to use play controls.")
        return Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $token")
    }

    private suspend fun execute(request: Request): String = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // If the body is not a JSON object or its "error" value is not a primitive,
                // runCatching yields null. A missing "error" also gives null, and both cases fall
                // back to the status-code message.
                val message = runCatching {
                    json.parseToJsonElement(body).jsonObject["error"]?.jsonPrimitive?.content
                }.getOrNull() ?: "Request failed (${response.code})."
                throw PlayControlsException(message)
            }
            body
        }
    }
}

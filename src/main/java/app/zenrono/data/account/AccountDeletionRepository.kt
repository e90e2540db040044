package app.zenrono.data.account

import app.zenrono.data.auth.AuthRepository
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Deletes the signed-in account through the play-controls API, which also holds the blocks: it
 * refuses while a block is running, so deleting can't end a block early.
 */
class AccountDeletionRepository(
    private val authRepository: AuthRepository = AuthRepository(),
) {
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private val baseUrl = System.getProperty("zenrono.playcontrols.url", "https://playcontrols.example")

    /** Throws with the server's reason ({"error": ...}) when the account is not deleted. */
    suspend fun deleteAccount(): Unit = withContext(Dispatchers.IO) {
        val token = authRepository.currentAccessToken ?: throw IOException("Sign in to delete your account.")
        val request = Request.Builder()
            .url("$baseUrl/api/extension/account")
            .header("Authorization", "Bearer $token")
            .delete()
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val body = response.body.string()
                val message = runCatching { Json.parseToJsonElement(body).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull()
                throw IOException(message ?: "Couldn't delete the account (${response.code}).")
            }
        }
    }
}

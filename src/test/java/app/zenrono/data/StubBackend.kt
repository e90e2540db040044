package app.zenrono.data

import androidx.startup.InitializationProvider
import app.zenrono.AppDriver
import app.zenrono.data.auth.AuthRepository
import app.zenrono.data.onboarding.UserProfileRepository
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import stubs.StubServer

/**
 * The local stand-in, started once per class loader before the app's first request, with the
 * app's settings pointed at it. Robolectric creates a manifest's content providers only on first
 * use, so start() also creates the androidx.startup provider, as Android does at process start.
 * Test classes of other configurations run in other sandboxes, each with its own stand-in; start()
 * points the settings back at this sandbox's.
 */
object StubBackend {
    val server: StubServer by lazy { StubServer().also { it.start() } }

    fun start() {
        // Each sandbox has its own stand-in, but the settings are the JVM's: point them at this one.
        server.pointSettings()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /** Starts the stand-in with nobody signed in. */
    fun startSignedOut() {
        start()
        runBlocking { AuthRepository().signOut() }
    }

    /** Starts the stand-in and signs [email] in under the forum name [username]; returns the user id. */
    fun startSignedIn(email: String, username: String): String {
        start()
        return runBlocking { signIn(email).also { UserProfileRepository().saveUsername(it, username) } }
    }

    /** The rows of the stand-in's [table] whose [column] holds [value]. */
    fun rows(table: String, column: String, value: String): List<JsonObject> =
        server.tables.getValue(table).filter { it[column]?.jsonPrimitive?.content == value }

    /** Sets [columns] on the user_profiles row that the stand-in's sign-up made for [userId]. */
    fun updateProfile(userId: String, columns: JsonObject) = server.tables.getValue("user_profiles")
        .replaceAll { if (it["id"]?.jsonPrimitive?.content == userId) JsonObject(it + columns) else it }

    /** On the app's sign-in screen, asks for a code for [email] and signs in with it. */
    fun signInOnScreen(app: AppDriver, email: String) {
        app.type(0, email)
        app.click("Send code")
        assertTrue(app.texts().toString(), app.waitFor("Check your e-mail"))
        app.type(0, server.sentCodes.getValue(email))
        app.click("Sign in")
    }

    /** Signs in with the e-mail code the stand-in "sends"; returns the user id. */
    suspend fun signIn(email: String): String {
        val auth = AuthRepository()
        auth.sendEmailCode(email)
        auth.verifyEmailCode(email, server.sentCodes.getValue(email))
        return auth.currentUserId!!
    }
}

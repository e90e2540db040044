package app.zenrono.data

import androidx.startup.InitializationProvider
import app.zenrono.data.auth.AuthRepository
import org.robolectric.Robolectric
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

    /** Signs in with the e-mail code the stand-in "sends"; returns the user id. */
    suspend fun signIn(email: String): String {
        val auth = AuthRepository()
        auth.sendEmailCode(email)
        auth.verifyEmailCode(email, server.sentCodes.getValue(email))
        return auth.currentUserId!!
    }
}

package app.zenrono.data.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.OTP

/**
 * The signed-in session, read from Supabase Auth: every value is null while nobody is signed in.
 * Sign-in is by a code sent to the e-mail address.
 */
class AuthRepository(
    private val client: SupabaseClient = Supa.client,
) {
    val currentUserId: String? get() = client.auth.currentUserOrNull()?.id

    val currentEmail: String? get() = client.auth.currentUserOrNull()?.email

    val currentAccessToken: String? get() = client.auth.currentAccessTokenOrNull()

    suspend fun sendEmailCode(email: String) {
        client.auth.signInWith(OTP) {
            this.email = email.trim()
        }
    }

    suspend fun verifyEmailCode(email: String, code: String) {
        client.auth.verifyEmailOtp(OtpType.Email.EMAIL, email.trim(), code.trim())
    }

    suspend fun signOut() {
        client.auth.signOut()
    }
}

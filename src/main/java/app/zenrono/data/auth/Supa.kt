package app.zenrono.data.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest

/**
 * The app's one Supabase client, with PostgREST and Auth installed. The project URL and anon key
 * are settings (system properties); the defaults are placeholders, so a run points them at a real
 * project or at the local stand-in in stubs/.
 */
object Supa {
    val client: SupabaseClient by lazy {
        createSupabaseClient(
            supabaseUrl = System.getProperty("zenrono.supabase.url", "https://project-ref.supabase.example"),
            supabaseKey = System.getProperty("zenrono.supabase.key", "anon-key"),
        ) {
            install(Postgrest)
            install(Auth)
        }
    }
}

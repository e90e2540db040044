/*
 * Writes to `user_profiles` go through upserts that resolve conflicts on `id`, so a missing row is
 * created and an existing one is updated. The single read decodes the matching rows and checks
 * only the first.
 */
package app.zenrono.data.onboarding

import app.zenrono.data.auth.Supa
import app.zenrono.data.nowIso
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from

/**
 * Reads and writes the onboarding state and the forum username on the
 * `user_profiles` table, keyed by the user's `id`.
 */
class UserProfileRepository(
    private val client: SupabaseClient = Supa.client,
) {
    /**
     * A null region leaves all five location fields null. The completion time is taken from
     * nowIso() when the call is made.
     */
    suspend fun completeOnboarding(userId: String, region: GeoInfo?, myAppsList: List<String>) {
        client.from("user_profiles")
            .upsert(
                OnboardingCompletion(
                    id = userId,
                    onboardingDone = true,
                    countryCode = region?.countryCode,
                    countryName = region?.countryName,
                    regionCode = region?.regionCode,
                    regionName = region?.regionName,
                    city = region?.city,
                    myAppsList = myAppsList,
                    onboardingDoneAt = nowIso(),
                )
            ) {
                // Matching on `id` makes a repeated call for the same user update that user's
                // existing row.
                onConflict = "id"
            }
    }

    suspend fun isOnboardingDoneRemotely(userId: String): Boolean {
        val rows = client.from("user_profiles")
            .select {
                filter { eq("id", userId) }
            }
            .decodeList<OnboardingStatus>()
        // An empty result gives null here, which does not equal true, so a user without a row
        // counts as not onboarded.
        return rows.firstOrNull()?.onboardingDone == true
    }

    /**
     * Upserts the user's forum username. Stamps both this field's own
     * timestamp and the row's general `updated_at`.
     */
    suspend fun saveUsername(userId: String, forumUsername: String) {
        client.from("user_profiles")
            .upsert(
                UsernameUpdate(
                    id = userId,
                    forumUsername = forumUsername,
                    forumUsernameUpdatedAt = nowIso(),
                    updatedAt = nowIso(),
                )
            ) {
                // This uses the same conflict target as completeOnboarding, so both writes land on
                // one row per user.
                onConflict = "id"
            }
    }
}

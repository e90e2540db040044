/*
 * Keeps one boolean onboarding flag in a Preferences DataStore file named onboarding, reading it
 * as a Flow and writing it with a suspending edit.
 */
package app.zenrono.data.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding")

private val ONBOARDING_DONE_KEY = booleanPreferencesKey("onboarding_done")

/** DataStore onboarding flag (per-install); use to set or observe onboarding completion. */
class OnboardingPreferences(private val context: Context) {

    // Yields false while the key has never been written, and emits again after each edit.
    val onboardingDoneFlow: Flow<Boolean> =
        context.onboardingDataStore.data.map { prefs -> prefs[ONBOARDING_DONE_KEY] ?: false }

    suspend fun setOnboardingDone(done: Boolean) {
        // Suspends until the edit is written to disk.
        context.onboardingDataStore.edit { prefs -> prefs[ONBOARDING_DONE_KEY] = done }
    }
}

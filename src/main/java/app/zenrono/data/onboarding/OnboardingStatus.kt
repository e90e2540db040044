package app.zenrono.data.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Serializable onboarding status; the flag is optional and defaults to null. */
@Serializable
internal data class OnboardingStatus(
    @SerialName("onboarding_done") val onboardingDone: Boolean? = null,
)

package app.zenrono.data.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user_profiles columns written when onboarding finishes.
 */
@Serializable
internal data class OnboardingCompletion(
    val id: String,
    @SerialName("onboarding_done") val onboardingDone: Boolean,
    @SerialName("country_code") val countryCode: String?,
    @SerialName("country_name") val countryName: String?,
    @SerialName("region_code") val regionCode: String?,
    @SerialName("region_name") val regionName: String?,
    val city: String?,
    @SerialName("my_apps_list") val myAppsList: List<String>,
    @SerialName("onboarding_done_at") val onboardingDoneAt: String,
)

package app.zenrono.data.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user_profiles columns written when onboarding finishes; the location goes in the geo_*
 * columns the profile is read back from (ProfileRow.geoCountryName).
 */
@Serializable
internal data class OnboardingCompletion(
    val id: String,
    @SerialName("onboarding_done") val onboardingDone: Boolean,
    @SerialName("geo_country_code") val countryCode: String?,
    @SerialName("geo_country_name") val countryName: String?,
    @SerialName("geo_region_code") val regionCode: String?,
    @SerialName("geo_region_name") val regionName: String?,
    @SerialName("geo_city") val city: String?,
    @SerialName("my_apps_list") val myAppsList: List<String>,
    @SerialName("onboarding_done_at") val onboardingDoneAt: String,
)

/*
 * Shapes the JSON reply that detectGeo decodes, mapping snake_case keys to properties; every field
 * defaults to null, so absent keys decode without error.
 */
package app.zenrono.data.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IpApiResponse(
    @SerialName("country_code") val countryCode: String? = null,
    @SerialName("country_name") val countryName: String? = null,
    @SerialName("region_code") val regionCode: String? = null,
    @SerialName("region") val region: String? = null,
    @SerialName("city") val city: String? = null,
)

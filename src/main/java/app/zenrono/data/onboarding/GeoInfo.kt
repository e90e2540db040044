/*
 * Fetches geographic details for the current network location from an HTTP endpoint and maps a
 * country code to a coarse region label. detectGeo reads the endpoint URL from a system property,
 * decodes the JSON reply into IpApiResponse, and copies its fields into GeoInfo. getRegion then
 * turns a country code into "us", "eu" or "global" by checking it against EU_CODES.
 */
package app.zenrono.data.onboarding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

data class GeoInfo(
    val countryCode: String?,
    val countryName: String?,
    val regionCode: String?,
    val regionName: String?,
    val city: String?,
)

/**
 * Membership in this set is what makes getRegion return "eu".
 */
private val EU_CODES = setOf(
    "GB", "SE", "DK", "DE", "NL", "ES", "IT", "PT", "FR", "BE",
    "AT", "CZ", "RO", "GR", "HR", "PL", "IE", "EE", "LT", "LV",
    "SK", "SI", "BG", "CH", "LU", "CY", "ME", "MK", "RS", "AL",
    "UA", "GE", "NO", "FI", "HU", "BY", "MD", "AM", "XK", "BA",
    "LI", "AD", "IS", "TR",
)

private val geoHttpClient = OkHttpClient()
/**
 * ignoreUnknownKeys lets the reply carry fields IpApiResponse doesn't declare without failing
 * decoding.
 */
private val geoJson = Json { ignoreUnknownKeys = true }

suspend fun detectGeo(): GeoInfo? = withContext(Dispatchers.IO) {
    try {
        val request = Request.Builder()
            .url(System.getProperty("zenrono.geo.url", "https://api.example/api/geo"))
            .build()
        geoHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@withContext null
            val body = response.body?.string() ?: return@withContext null
            val data = geoJson.decodeFromString<IpApiResponse>(body)
            // A reply without a usable country code counts as no result.
            if (data.countryCode.isNullOrBlank()) return@withContext null
            GeoInfo(
                countryCode = data.countryCode,
                countryName = data.countryName,
                regionCode = data.regionCode,
                regionName = data.region,
                city = data.city,
            )
        }
    } catch (_: Throwable) {
        // Network, HTTP or parsing failures all yield null instead of propagating.
        null
    }
}

/**
 * Matching is exact and case-sensitive: "US" gives "us", "DE" gives "eu", "de" or "JP" gives
 * "global".
 */
fun getRegion(countryCode: String?): String = when {
    countryCode.isNullOrBlank() -> "global"
    countryCode == "US" -> "us"
    countryCode in EU_CODES -> "eu"
    else -> "global"
}

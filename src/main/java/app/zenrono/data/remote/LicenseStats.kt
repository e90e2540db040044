package app.zenrono.data.remote

import kotlinx.serialization.Serializable

/** যাচাইকৃত + মোট লাইসেন্সের হিসাব। স্রেফ ২টি সংখ্যা। */
@Serializable
data class LicenseStats(val verified: Int = 0, val total: Int = 0)

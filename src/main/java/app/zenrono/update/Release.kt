package app.zenrono.update

import kotlinx.serialization.Serializable

/**
 * One published version of the app, as the update source describes it: the updater installs it
 * only when versionCode is newer and the APK downloaded from url has the SHA-256 sha256. A
 * mandatory release offers no "Later" on the update sheet.
 */
@Serializable
data class Release(
    @JvmField val version: String,
    val versionCode: Int,
    @JvmField val url: String,
    @JvmField val sha256: String,
    @JvmField val notes: String? = null,
    @JvmField val mandatory: Boolean = false,
)

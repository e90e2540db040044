package app.zenrono.update

/**
 * One published version of the app: the updater installs it only when versionCode is newer and
 * the downloaded APK's SHA-256 equals apkSha256.
 */
data class Release(
    @JvmField val version: String,
    val versionCode: Int,
    val apkSha256: String,
    @JvmField val notes: String? = null,
)

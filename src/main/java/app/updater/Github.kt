package app.updater

import app.zenrono.update.Release

import java.io.File

import okhttp3.Request

/**
 * The update source: the release description that the latest GitHub release publishes as an asset
 * (a [Release] in JSON), and the APK it names. Its address is the setting `zenrono.update.url`.
 * Both calls block; AppUpdater runs them on the IO dispatcher.
 */
object Github {

    private val releaseUrl: String
        get() = System.getProperty("zenrono.update.url", "https://github.example/releases/latest/download/release.json")

    /** The latest release, or null when none is published. */
    fun latestRelease(): Release? {
        val request = Request.Builder().url(releaseUrl).build()
        AppUpdater.lazyTag.value.newCall(request).execute().use { response ->
            if (response.code == 404) return null
            if (!response.isSuccessful) error("release: HTTP ${response.code}")
            return AppUpdater.lazyDefault.decodeFromString(Release.serializer(), response.body.string())
        }
    }

    /** Downloads the release's APK into [file]. */
    fun downloadApk(release: Release, file: File) {
        val request = Request.Builder().url(release.url).build()
        AppUpdater.lazyTag.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("download: HTTP ${response.code}")
            file.outputStream().use { response.body.byteStream().copyTo(it) }
        }
    }
}

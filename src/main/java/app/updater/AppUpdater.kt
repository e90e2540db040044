package app.updater

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Log

import androidx.core.content.edit

import app.zenrono.update.InstallResultReceiver
import app.zenrono.update.Release

import java.io.File
import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

object AppUpdater {

    private const val PREFS = "app_updater"
    private const val KEY_LAST_CHECK = "last_check"

    /** How long to wait before checking for an update again. */
    private const val CHECK_INTERVAL_MS = 6 * 60 * 60 * 1000L

    /** The signers of this package, or null when none are known. */
    @Suppress("DEPRECATION") // `signatures` is deprecated on API 28+
    private val PackageInfo.apkSignatures: Array<Signature>?
        get() =
            if (Build.VERSION.SDK_INT >= 28) {
                val info = signingInfo ?: return null
                // With a single signer, signingCertificateHistory also lists certificates from
                // earlier key rotations, so an APK signed with an older key in that lineage can
                // still match.
                if (info.hasMultipleSigners()) info.apkContentsSigners else info.signingCertificateHistory
            } else {
                signatures
            }

    /** Check for an update and install it. Does nothing while an install is under way or soon after the last check. */
    suspend fun checkForUpdate(context: Context) {
        updateMutex.withLock {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

            // An APK that was waiting for the install permission is retried without a new check.
            (updateState.value as? NeedsPermissionState)?.let {
                // The cache path depends only on the version code, so this finds the file an
                // earlier run downloaded and verified before it stored NeedsPermissionState.
                val apk = cachedApkFile(context, it.release)
                if (apk.exists()) {
                    startInstall(context, it.release, apk)
                    return@withLock
                }
            }

            // An install is already running or waiting.
            if (updateState.value is InstallingState || updateState.value is ReadyWhenAwayState) return@withLock

            // At most one check per [CHECK_INTERVAL_MS].
            val now = System.currentTimeMillis()
            // With the 0 default, the first check always proceeds.
            if (now - prefs.getLong(KEY_LAST_CHECK, 0L) < CHECK_INTERVAL_MS) return@withLock

            // The check is recorded whether or not a release was found.
            val release = withContext(Dispatchers.IO) { Github.latestRelease() }
            if (release == null) {
                prefs.edit { putLong(KEY_LAST_CHECK, System.currentTimeMillis()) }
                return@withLock
            }

            prefs.edit { putLong(KEY_LAST_CHECK, System.currentTimeMillis()) }

            // Only a higher version code than this build's (154) is an update.
            if (release.versionCode <= 154) return@withLock

            val apk = withContext(Dispatchers.IO) { download(context, release) }

            // Throws on a rejected APK, so startInstall is never reached with an APK that failed
            // these checks. The mutex is released as the exception leaves withLock.
            verifyApk(context, release, apk)

            startInstall(context, release, apk)
        }
    }

    /** Download the release's APK, reusing an earlier download whose hash matches. */
    private fun download(context: Context, release: Release): File {
        val cached = cachedApkFile(context, release)

        // A cached APK is reused only if its SHA-256 matches [Release.sha256]
        if (cached.exists() && sha256Hex(cached) == release.sha256) return cached

        // The download goes to a ".part" file and is renamed only after its hash matches, so the
        // cached name never holds a partial or unverified APK. On any failure the part file is
        // deleted and the error is rethrown.
        val part = File(cached.parentFile, cached.name + ".part")
        runCatching {
            Github.downloadApk(release, part)
            if (sha256Hex(part) != release.sha256) error("sha256 mismatch")
            if (!part.renameTo(cached)) error("could not rename the downloaded APK")
        }
            .getOrElse {
                part.delete()
                throw it
            }
        return cached
    }

    /**
     * Checks that the APK is our package, has the release's version code and, on SDK 28+,
     * shares a signing key with this install. A rejected APK is deleted.
     */
    private fun verifyApk(context: Context, release: Release, apk: File) {
        val pm = context.packageManager
        val norms =
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        val apkInfo = pm.getPackageArchiveInfo(apk.path, norms) ?: reject(apk, "not a readable APK")

        if (apkInfo.packageName != context.packageName) reject(apk, "wrong package ${apkInfo.packageName}")

        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= 28) apkInfo.longVersionCode else apkInfo.versionCode.toLong()
        // Both sides are compared as Long, so the result is the same on either API branch.
        if (versionCode != release.versionCode.toLong()) {
            reject(apk, "APK is $versionCode, server said ${release.versionCode}")
        }

        if (Build.VERSION.SDK_INT >= 28) {
            val mine = signatureHashes(pm.getPackageInfo(context.packageName, norms))
            val theirs = signatureHashes(apkInfo)
            // The APK passes only if at least one certificate hash appears on both sides. An empty
            // set on either side is a rejection.
            if (mine.isEmpty() || theirs.isEmpty() || (mine intersect theirs).isEmpty()) {
                reject(apk, "signed by a different key")
            }
        }
        // Below SDK 28 the signing keys are not compared here
    }

    /** SHA-256 hashes of the package's signing certificates. */
    private fun signatureHashes(info: PackageInfo): Set<String> =
        info.apkSignatures.orEmpty().mapTo(hashSetOf()) {
            MessageDigest.getInstance("SHA-256")
                .digest(it.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }

    private fun reject(apk: File, reason: String): Nothing {
        apk.delete()
        error("rejected update: $reason")
    }

    /** Writes the APK into a PackageInstaller session and commits it. */
    @JvmStatic
    public fun installApk(context: Context, apk: File) {
        val installer = context.packageManager.packageInstaller
        val params =
            PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                setAppPackageName(context.packageName)
                setSize(apk.length())
                // This only asks to skip the confirmation prompt. The system may still require it.
                if (Build.VERSION.SDK_INT >= 31) setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                if (Build.VERSION.SDK_INT >= 34) setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE)
            }
        val sessionId = installer.createSession(params)

        installer.openSession(sessionId).use { session ->
            try {
                session.openWrite("base.apk", 0, apk.length()).use { out ->
                    apk.inputStream().use { it.copyTo(out) }
                    // Flushes the written bytes to disk before the session is committed.
                    session.fsync(out)
                }
            } catch (e: Exception) {
                session.abandon()
                throw e
            }
            val intent = Intent(context, InstallResultReceiver::class.java).setPackage(context.packageName)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            // sessionId is the request code, so each session gets its own PendingIntent instead of
            // FLAG_UPDATE_CURRENT overwriting another's. From 31 it must be mutable so the
            // installer can add its status extras.
            val pi = PendingIntent.getBroadcast(context, sessionId, intent, flags)
            session.commit(pi.intentSender)
        }
    }

    /** Starts installing the APK, or records in [updateState] why it has to wait. */
    private fun startInstall(context: Context, release: Release, apk: File) {
        // The state keeps the release, so the next checkForUpdate retries this install without
        // another check.
        if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
            updateState.value = NeedsPermissionState(release)
            return
        }

        // From API 31, when this app is recorded as its own installer, the update
        // waits in ReadyWhenAwayState instead of being installed now.
        val appOnScreen = Build.VERSION.SDK_INT >= 31 &&
            runCatching {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            }.getOrNull() == context.packageName
        if (appOnScreen) {
            updateState.value = ReadyWhenAwayState(release, apk)
            return
        }

        updateState.value = InstallingState(release)
        try {
            installApk(context, apk)
            // The outcome arrives through InstallResultReceiver.
        } catch (e: Exception) {
            // Resetting to IdleState keeps a failed start from blocking later checks behind the
            // InstallingState guard.
            updateState.value = IdleState
            throw e
        }
    }

    /** Ends an install attempt, logging it when it failed. */
    @JvmStatic
    fun onInstallFinished(success: Boolean, message: String?) {
        if (!success) Log.w(TAG, "install did not complete: $message")
        // Success or failure, the state goes back to IdleState, which lets checkForUpdate proceed
        // again.
        updateState.value = IdleState
    }

    private const val TAG = "AppUpdater"

    @JvmField
    public val lazyDefault: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json { }

    @JvmField
    public val lazyTag = lazy { OkHttpClient() }

    /** Current state of the update. */
    @JvmField
    public val updateState = MutableStateFlow<InstallState>(IdleState)
    val updateStates: StateFlow<InstallState> = updateState.asStateFlow()

    // The installer's confirmation screen while an install waits for the user: InstallResultReceiver
    // sets it, the update sheet's host launches it.
    /** Starts out null; exposed read-only through [installStates]. */
    @JvmField
    public val installState = MutableStateFlow<Intent?>(null)
    val installStates: StateFlow<Intent?> = installState.asStateFlow()

    /** Lets only one update check run at a time. */
    private val updateMutex = Mutex()

    /**
     * Example: versionCode 155 gives cacheDir/updates/zenrono-155.apk. mkdirs runs on every call,
     * so the directory exists before any write.
     */
    @JvmStatic
    public fun cachedApkFile(context: Context, release: Release) =
        File(context.cacheDir, "updates").apply { mkdirs() }
            .resolve("zenrono-${release.versionCode}.apk")

    @JvmStatic
    public fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            // read returns -1 at end of stream, which takeIf turns into a break, so only bytes
            // actually read are hashed, at most 64 KiB per pass.
            while (true) digest.update(buffer, 0, input.read(buffer).takeIf { it >= 0 } ?: break)
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}

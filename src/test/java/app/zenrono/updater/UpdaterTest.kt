package app.zenrono.updater

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.provider.Settings
import app.updater.AppUpdater
import app.updater.IdleState
import app.zenrono.AppDriver
import app.zenrono.data.StubBackend
import app.zenrono.update.InstallResultReceiver
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSigningInfo

/**
 * The in-app updater from the start: MainActivity checks the update source (the stand-in) when it
 * starts, downloads and checks a newer release, asks for the install permission on the update sheet
 * and hands the APK to Robolectric's PackageInstaller. Robolectric can't read an APK's signing
 * block, so each test tells its package manager what the APK it publishes holds (package, version
 * code, signer) and which key signed the app itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdaterTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val packageName = "com.zenrono.auditguard"
    private val releaseKey = Signature("Zenrono release key".toByteArray())
    private val otherKey = Signature("someone else's key".toByteArray())

    @Before
    fun signedWithTheReleaseKey() {
        // The update state lives in an object, and Robolectric's package manager keeps what a test
        // set of it: both outlive one test in the same sandbox.
        AppUpdater.updateState.value = IdleState
        AppUpdater.installState.value = null
        val pm = shadowOf(context.packageManager)
        pm.getInternalMutablePackageInfo(packageName).signingInfo = signingInfo(releaseKey)
        pm.setCanRequestPackageInstalls(false)
        pm.setInstallSourceInfo(packageName, null, null)
    }

    @After
    fun withdrawRelease() = StubBackend.server.withdrawRelease()

    @Test
    fun aNewerReleaseIsCheckedOfferedAndHandedToThePackageInstaller() {
        val apk = publish(versionCode = 160, notes = "Faster index")
        val app = AppDriver(onboardingDone = true)
        assertTrue(app.texts().toString(), app.waitFor("Zenrono 1.6.0 is downloaded and checked"))
        assertTrue(apk.contentEquals(cachedApk(160).readBytes()))
        assertTrue(app.texts().toString(), "What's new: Faster index" in app.texts())
        assertFalse(app.texts().any { it.startsWith("This version fixes something") })

        // The unknown-sources step: the app's own "Install unknown apps" setting.
        app.click("Open settings")
        val settings = shadowOf(context).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:$packageName", settings.dataString)

        // Allowed there; back in the app, the downloaded APK goes to the installer without a new check.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        leaveAndComeBack(app)
        val session = waitForSession(app)
        assertEquals(packageName, session.appPackageName)
        assertFalse(app.texts().contains("Open settings"))

        // The installer asks the person to confirm: the sheet's host opens its screen.
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        installerReports(session.sessionId, PackageInstaller.STATUS_PENDING_USER_ACTION, confirm)
        app.settle()
        assertEquals(confirm.action, shadowOf(context).nextStartedActivity?.action)
        assertEquals(null, AppUpdater.installState.value)

        installerReports(session.sessionId, PackageInstaller.STATUS_SUCCESS)
        app.settle()
        assertEquals(IdleState, AppUpdater.updateState.value)
    }

    @Test
    fun laterSetsTheUpdateAsideUntilTheNextCheck() {
        publish(versionCode = 160)
        val app = AppDriver(onboardingDone = true)
        assertTrue(app.texts().toString(), app.waitFor("Zenrono 1.6.0 is downloaded and checked"))
        app.click("Later")
        assertFalse(app.texts().toString(), app.texts().any { it.contains("is downloaded and checked") })

        // Coming back within six hours checks nothing: the sheet stays away.
        leaveAndComeBack(app)
        assertFalse(app.waitFor("is downloaded and checked", 3000))

        // Six hours on, the release is offered again from the APK already downloaded.
        sixHoursPass()
        leaveAndComeBack(app)
        assertTrue(app.texts().toString(), app.waitFor("Zenrono 1.6.0 is downloaded and checked"))
    }

    @Test
    fun aMandatoryReleaseCannotBePutOff() {
        publish(versionCode = 160, mandatory = true)
        val app = AppDriver(onboardingDone = true)
        assertTrue(app.texts().toString(), app.waitFor("This version fixes something the one you have cannot do without"))
        assertFalse("Later" in app.texts())
        app.click("Close")
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Zenrono 1.6.0 is downloaded and checked") })
    }

    @Test
    fun anAppItsOwnInstallerInstallsWhenItGoesToTheBackground() {
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(context.packageManager).setInstallSourceInfo(packageName, packageName, packageName)
        publish(versionCode = 160)
        val app = AppDriver(onboardingDone = true)
        assertTrue(app.settle(10_000) { cachedApk(160).exists() })
        app.settle()
        assertTrue(context.packageManager.packageInstaller.allSessions.isEmpty())
        assertFalse(app.texts().any { it.contains("is downloaded and checked") })

        // Not on a configuration change, which stops the activity only to start it again.
        app.controller.recreate()
        app.settle()
        assertTrue(context.packageManager.packageInstaller.allSessions.isEmpty())

        app.controller.pause().stop()
        val session = waitForSession(app)
        assertEquals(packageName, session.appPackageName)

        // The installer fails: the attempt ends with its reason logged, and the next check may run.
        installerReports(session.sessionId, PackageInstaller.STATUS_FAILURE, message = "INSTALL_FAILED_INSUFFICIENT_STORAGE")
        app.settle()
        assertEquals(IdleState, AppUpdater.updateState.value)
        assertTrue(ShadowLog.getLogsForTag("AppUpdater").any { it.msg == "install did not complete: INSTALL_FAILED_INSUFFICIENT_STORAGE" })
    }

    @Test
    fun aReleaseThatDoesNotMatchIsRefused() {
        // The APK differs from the published hash.
        publish(versionCode = 160, sha256 = "0".repeat(64))
        val app = AppDriver(onboardingDone = true)
        assertTrue(ShadowLog.getLogsForTag("AppUpdater").toString(), app.settle(10_000) { failure() != null })
        assertEquals("update check failed: sha256 mismatch", failure())
        assertFalse(cachedApk(160).exists() || File(cachedApk(160).path + ".part").exists())

        // Signed by another key than the app.
        publish(versionCode = 161, signer = otherKey)
        sixHoursPass()
        leaveAndComeBack(app)
        assertTrue(app.settle(10_000) { failure() != "update check failed: sha256 mismatch" })
        assertEquals("update check failed: rejected update: signed by a different key", failure())
        assertFalse(cachedApk(161).exists())

        // Not newer than this build (154): not even downloaded.
        publish(versionCode = 154)
        sixHoursPass()
        leaveAndComeBack(app)
        assertTrue(app.settle(10_000) { !checkDue() })
        app.settle(3000)
        assertFalse(cachedApk(154).exists())
        assertFalse(app.texts().any { it.contains("is downloaded and checked") })
    }

    /** The last failure the update check logged. */
    private fun failure(): String? =
        ShadowLog.getLogsForTag("AppUpdater").lastOrNull { it.msg.startsWith("update check failed") }?.msg

    /**
     * Publishes a release with an APK the test makes, and tells the package manager what that APK
     * holds once downloaded: this package at [versionCode], signed by [signer].
     */
    private fun publish(versionCode: Int, notes: String? = null, mandatory: Boolean = false, sha256: String? = null, signer: Signature = releaseKey): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.write("$packageName $versionCode".toByteArray())
            zip.closeEntry()
        }
        val version = versionCode.toString().toList().joinToString(".")
        StubBackend.server.publishRelease(bytes.toByteArray(), version, versionCode, notes, mandatory, sha256)
        val info = PackageInfo().apply {
            this.packageName = this@UpdaterTest.packageName
            longVersionCode = versionCode.toLong()
            signingInfo = signingInfo(signer)
        }
        shadowOf(context.packageManager).setPackageArchiveInfo(cachedApk(versionCode).path, info)
        return bytes.toByteArray()
    }

    private fun signingInfo(signer: Signature) = SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(signer)) }

    private fun cachedApk(versionCode: Int) = File(context.cacheDir, "updates/zenrono-$versionCode.apk")

    private val updaterPrefs get() = context.getSharedPreferences("app_updater", Context.MODE_PRIVATE)

    /** As if the last check was six hours ago. */
    private fun sixHoursPass() {
        updaterPrefs.edit().putLong("last_check", System.currentTimeMillis() - sixHours - 1000).commit()
    }

    /** Whether the next start checks the update source: the last check is six hours old. */
    private fun checkDue() = System.currentTimeMillis() - updaterPrefs.getLong("last_check", 0L) >= sixHours

    private val sixHours = 6 * 60 * 60 * 1000L

    /** The person leaves the app (another app's screen covers it) and comes back to it. */
    private fun leaveAndComeBack(app: AppDriver) {
        app.controller.pause().stop()
        app.settle()
        app.controller.restart().resume()
        app.settle()
    }

    private fun waitForSession(app: AppDriver): PackageInstaller.SessionInfo {
        val installer = context.packageManager.packageInstaller
        assertTrue("no install session", app.settle(10_000) { installer.allSessions.isNotEmpty() })
        return installer.allSessions.single()
    }

    /** What the system's installer sends back through the session's status receiver. */
    private fun installerReports(sessionId: Int, status: Int, confirm: Intent? = null, message: String? = null) {
        val receiver = Intent(context, InstallResultReceiver::class.java).setPackage(packageName)
        val pending = PendingIntent.getBroadcast(context, sessionId, receiver, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        val result = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
        if (confirm != null) result.putExtra(Intent.EXTRA_INTENT, confirm)
        if (message != null) result.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message)
        pending!!.send(context, 0, result)
    }
}

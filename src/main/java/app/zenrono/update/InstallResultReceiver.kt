package app.zenrono.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller

import app.updater.AppUpdater

/**
 * Receives the outcome of the PackageInstaller session that AppUpdater.installApk commits. When
 * the system asks the user to confirm, the confirmation screen goes to AppUpdater.installState,
 * which the update sheet's host launches; any other status ends the install attempt.
 */
class InstallResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                AppUpdater.installState.value = intent.getParcelableExtra(Intent.EXTRA_INTENT)
            }
            PackageInstaller.STATUS_SUCCESS -> AppUpdater.onInstallFinished(true, null)
            else -> AppUpdater.onInstallFinished(false, intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
        }
    }
}

/*
 * Click handler that prepares and submits a block request. It clears permissionState, stores
 * requestCode in notificationState and asks for notification permission where needed. It then
 * calls requestBlock on the view model with requestCode and whether VPN consent is already held.
 */
package app.zenrono.blockcontrol;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;

import androidx.core.content.ContextCompat;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class VpnPermissionAction implements Function0 {
    public final int requestCode;
    public final BlockControlViewModel blockController;
    public final Context context;
    public final MutableState permissionState;
    public final MutableIntState notificationState;
    public final ManagedActivityResultLauncher permissionLauncher;

    public VpnPermissionAction(int requestCode, BlockControlViewModel blockController, Context context, MutableState permissionState, MutableIntState notificationState, ManagedActivityResultLauncher permissionLauncher) {
        this.requestCode = requestCode;
        this.blockController = blockController;
        this.context = context;
        this.permissionState = permissionState;
        this.notificationState = notificationState;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        this.permissionState.setValue(null);
        this.notificationState.setIntValue(this.requestCode);
        if(Build.VERSION.SDK_INT >= 33) {
            // The notification check runs only on API 33 and above. checkSelfPermission returns 0
            // when the permission is granted, so any other value launches the request.
            if(ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                // launch returns without waiting for the user's answer, so the VPN check below
                // runs whatever the outcome.
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }

        // VpnService.prepare returns null when this app already has VPN consent and an Intent
        // otherwise. Only the null test is passed on; the Intent itself is not launched here.
        Intent prepareIntent = VpnService.prepare(this.context);
        this.blockController.requestBlock(this.requestCode, prepareIntent == null);
        return Unit.INSTANCE;
    }
}

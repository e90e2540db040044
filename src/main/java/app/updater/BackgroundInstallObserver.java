package app.updater;

import aa.s_2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.zenrono.MainActivity;

import fd.w0_2;

import java.io.File;

import k9.i0_2;
import k9.q_2;

import ka.s4_2;

import yd.p_2;

/**
 * Installs an update parked as ReadyWhenAwayState when m is called, moving the shared update state
 * through Installing.
 */
public final class BackgroundInstallObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final MainActivity activity;
    public final Context context;

    public BackgroundInstallObserver(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Configuration changes are ignored, so recreating the activity never starts an install.
        if (this.activity.isChangingConfigurations()) {
            return;
        }
        w0_2 mutableStateFlow = AppUpdater.updateState;
        Object value = mutableStateFlow.getValue();
        if (!(value instanceof ReadyWhenAwayState)) {
            value = null;
        }
        ReadyWhenAwayState readyWhenAwayState = (ReadyWhenAwayState) value;
        if (readyWhenAwayState == null) {
            return;
        }
        File file = readyWhenAwayState.file;
        IdleState idleState = IdleState.INSTANCE;
        // A parked file that has since disappeared resets the state to Idle without installing.
        if (!file.exists()) {
            mutableStateFlow.i(null, idleState);
            return;
        }
        InstallingState installingState = new InstallingState(readyWhenAwayState.release);
        // Installing is published before installApk runs.
        mutableStateFlow.i(null, installingState);
        Context context = this.context;
        Object outcome;
        try {
            p_2 lazyDefault = AppUpdater.lazyDefault;
            s_2.c(context);
            AppUpdater.installApk(context, file);
            outcome = i0_2.a;
        } catch (Throwable error) {
            outcome = s4_2.q(error);
        }
        Throwable failure = q_2.a(outcome);
        // Only a failure resets to Idle. After a successful call the state stays Installing.
        if (failure != null) {
            Log.w("AppUpdater", "background install failed: " + failure.getMessage());
            mutableStateFlow.i(null, idleState);
        }
    }
}

/*
 * When the activity stops for a reason other than a configuration change, this observer may start
 * a pending update install. It reads the shared AppUpdater.updateState and acts only when the
 * state is a ReadyWhenAwayState. If that state's downloaded file still exists, the state moves to
 * InstallingState and AppUpdater.installApk is called. A missing file resets the state to
 * IdleState. A throwable from installApk is logged and also resets the state to IdleState; after a
 * normal return the state stays Installing.
 */
package app.updater;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.zenrono.MainActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.File;

import kotlin.Unit;

import kotlinx.serialization.json.Json;

public final class BackgroundInstallObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final MainActivity activity;
    public final Context context;

    public BackgroundInstallObserver(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // A configuration change such as rotation also stops the activity; returning here keeps
        // the pending install for when the user really leaves.
        if (this.activity.isChangingConfigurations()) {
            return;
        }
        MutableStateFlow mutableStateFlow = AppUpdater.updateState;
        Object value = mutableStateFlow.getValue();
        // Any other state, null included, becomes null here, so the method returns below without
        // touching the state.
        if (!(value instanceof ReadyWhenAwayState)) {
            value = null;
        }
        ReadyWhenAwayState readyWhenAwayState = (ReadyWhenAwayState) value;
        if (readyWhenAwayState == null) {
            return;
        }
        File file = readyWhenAwayState.file;
        IdleState idleState = IdleState.INSTANCE;
        // A download that has been removed since the state was set cannot be installed, so the
        // ready state is dropped rather than kept.
        if (!file.exists()) {
            mutableStateFlow.setValue(idleState);
            return;
        }
        // Installing is published before the call, so observers already see it while installApk
        // runs.
        InstallingState installingState = new InstallingState(readyWhenAwayState.release);
        mutableStateFlow.setValue(installingState);
        Context context = this.context;
        Object outcome;
        // A throwable from installApk is caught into a Result failure instead of propagating out
        // of onStop.
        try {
            Json lazyDefault = AppUpdater.lazyDefault;
            Intrinsics.checkNotNull(context);
            AppUpdater.installApk(context, file);
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = kotlin.ResultKt.createFailure(error);
        }
        Throwable failure = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
        if (failure != null) {
            Log.w("AppUpdater", "background install failed: " + failure.getMessage());
            mutableStateFlow.setValue(idleState);
        }
    }
}

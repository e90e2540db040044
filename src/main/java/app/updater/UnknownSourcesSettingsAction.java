/*
 * No-argument callback whose kind is fixed by the constructor used. The one-argument constructor
 * sets kind 0, which on API 26 and later opens the per-app screen that allows installing unknown
 * apps. If no activity handles that screen, it opens the general security settings instead. Below
 * API 26 it does nothing. The two-argument constructor sets kind 1, which returns the file for the
 * onboarding preferences store.
 */
package app.updater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import kotlin.Unit;

public final class UnknownSourcesSettingsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public UnknownSourcesSettingsAction(Context context) {
        this.kind = 0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 26) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity;
                    // the package URI points the screen at this app.
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        this.context.startActivity(intent);
                    } catch (ActivityNotFoundException notFound) {
                        // The fallback is not caught, so if it also has no handler, its
                        // ActivityNotFoundException propagates out of invoke.
                        this.context.startActivity(new Intent("android.settings.SECURITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                return Unit.INSTANCE;
            default:
                // For example, this is filesDir/datastore/onboarding.preferences_pb under the
                // application context.
                return new File(this.context.getApplicationContext().getFilesDir(), "datastore/" + ("onboarding".concat(".preferences_pb")));
        }
    }

    /**
     * The marker argument is never read; it only selects kind 1.
     */
    public UnknownSourcesSettingsAction(Context context, androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate marker) {
        this.kind = 1;
        this.context = context;
    }
}

package app.config;

import a5.g_2;
import a5.h_2;

import android.os.Build;

public final class DeviceConfig implements ConfigDefaults {

    public final g_2 platformApi;

    public DeviceConfig() {
        g_2 at;

        g_2.Companion.getClass();

        // API 34 and newer get their own implementation
        if (Build.VERSION.SDK_INT >= 34) {
            at = h_2.a;
        } else {
            at = a5.c_2.e;
        }
        // Fixed per instance; the SDK level is read once, in this constructor.
        this.platformApi = at;

        // Bit flag values 1 to 128
        ca.a_2.h(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}

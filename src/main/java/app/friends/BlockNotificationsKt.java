/*
 * Static wrappers over Android platform calls used around the gambling-site block service.
 * createNotificationBuilder and createNotificationChannel share one channel id, and
 * setChannelDescription fills in the channel's user-facing text. The remaining methods set
 * justification on a StaticLayout builder, create a bitmap with an explicit color space, and start
 * a foreground service from the Application.
 */
package app.friends;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.text.StaticLayout;
import android.util.DisplayMetrics;

import app.zenrono.service.VpnBlockService;

public abstract class BlockNotificationsKt {
    public static void doNothing() {
    }

    /**
     * The channel id "zenrono_block" must match the one in createNotificationChannel, or this
     * builder's notifications have no channel to post to.
     */
    public static Notification.Builder createNotificationBuilder(VpnBlockService service) {
        return new Notification.Builder(service, "zenrono_block");
    }

    public static NotificationChannel createNotificationChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this channel
        // appear without sound. The channel has to be registered with the system before
        // notifications from the matching builder can be shown.
        return new NotificationChannel("zenrono_block", "Gambling site block", 2);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // A null DisplayMetrics leaves the bitmap at the default density, and true gives it an
        // alpha channel.
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, config, true, colorSpace);
    }

    public static void startForegroundService(Application application, Intent intent) {
        application.startForegroundService(intent);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Shown while gambling sites are blocked on this device.");
    }
}

/*
 * Choreographer frame callback that, depending on the constructor used, either defers a background
 * profile install or runs a given runnable on the frame.
 */
package startup;

import android.content.Context;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

/**
 * Kind 0 schedules the profile install task after a randomized delay; kind 1 runs the wrapped runnable.
 */
public final class FrameStartupCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object payload;

    public FrameStartupCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        kind = 0;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0:
                android.content.Context context = (android.content.Context) this.payload;
                // On API 28 and up the handler is asynchronous, so its messages are not held back
                // by synchronization barriers on the main looper.
                android.os.Handler handler = android.os.Build.VERSION.SDK_INT >= 28 ? android.os.Handler.createAsync(android.os.Looper.getMainLooper()) : new android.os.Handler(android.os.Looper.getMainLooper());
                // max(1000, 1) is 1000, so nextInt lies in 0 to 999 and the total delay lies in
                // 5000 to 5999 ms.
                int nextInt = new java.util.Random().nextInt(java.lang.Math.max(1000, 1));
                // Step 0 only hands off to a background thread, so the install itself does not run
                // on the main looper.
                ProfileInstallTask task = new ProfileInstallTask(context, 0);
                long prevFrameDelay = 5000;
                handler.postDelayed(task, prevFrameDelay + ((long) nextInt));
                return;
            // Any kind other than 0 treats payload as a Runnable.
            default:
                ((Runnable) this.payload).run();
                return;
        }
    }

    public FrameStartupCallback(Runnable runnable) {
        kind = 1;
        this.payload = runnable;
    }
}

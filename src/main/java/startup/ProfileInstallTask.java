/*
 * Two-stage runnable for the profile install. The first stage starts a throwaway pool and submits
 * the second stage to it, and the second stage calls ProfileInstaller with the default operation.
 */
package startup;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.InstallOp;

/**
 * Step 0 hands the work to a single background thread; step 1 runs the profile install there.
 */
public final class ProfileInstallTask implements Runnable {
    public final int step;
    public final Context context;

    public ProfileInstallTask(Context context, int step) {
        this.step = step;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                {
                    // This pool has core size 0, at most one thread and an unbounded queue. Its
                    // single worker starts for this task and, with zero keep-alive, ends once the
                    // queue is empty. Each step-0 run builds its own pool.
                    Executor executor = new ThreadPoolExecutor(
                            0 /* corePoolSize */,
                            1 /* maximumPoolSize */,
                            0L /* keepAliveTime */,
                            TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>()
                    );

                    executor.execute(new ProfileInstallTask(context, 1));
                    return;
                }

            default:
                {
                    // DirectExecutor makes anything that installProfile hands to the executor run
                    // on this same background thread.
                    DirectExecutor executor = new DirectExecutor();
                    InstallOp op = ProfileInstaller.defaultOp;
                    ProfileInstaller.installProfile(context, executor, op, false);
                    return;
                }
        }
    }
}

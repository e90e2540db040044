/*
 * Runs each task at once on the calling thread and returns only when it is done.
 */
package startup;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(java.lang.Runnable runnable) {
        runnable.run();
    }
}

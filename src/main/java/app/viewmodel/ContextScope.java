package app.viewmodel;

import lang.Intrinsics;

import app.zenrono.ui2.Job;
import app.zenrono.ui2.JobKey;
import app.zenrono.ui2.CoroutineScope;

import context.Continuation2;

/**
 * close() cancels the Job held in the context. If the context has no Job, close() does nothing.
 */
public final class ContextScope implements AutoCloseable, CoroutineScope {
    public final Continuation2 context;

    public ContextScope(Continuation2 coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        JobKey key = JobKey.INSTANCE;
        Job job = (Job) this.context.get(key);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final Continuation2 getCoroutineContext() {
        return this.context;
    }
}

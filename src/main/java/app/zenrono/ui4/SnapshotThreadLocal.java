/*
 * Holds the source and resume state while Loader.loadCached is suspended; invokeSuspend stores the
 * incoming result, sets the sign bit of label, then calls loadCached again with itself.
 */
package app.zenrono.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pointer.Source;

public final class SnapshotThreadLocal extends ContinuationImpl {
    public Source source;
    public Object result;
    public int label;

    public SnapshotThreadLocal(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Loader.loadCached(null, this);
    }
}

/*
 * Resume state for a suspending Owner.resume call, with the owner fixed at construction;
 * invokeSuspend saves the incoming result, sets label's sign bit, then calls resume on that owner
 * with null and itself.
 */
package app.zenrono.ui4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Owner owner;

    public SuspendContinuation(Owner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Owner owner = this.owner;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}

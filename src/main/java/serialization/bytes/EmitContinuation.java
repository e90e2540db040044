/*
 * Suspension state for Emitter.emit. It keeps the resumed result, a label and local slots across
 * suspension points, and resuming calls emit again with this object.
 */
package serialization.bytes;

import o9.Continuation;

import q9.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;
    public int index;
    public int offset;
    public final Emitter emitter;

    public EmitContinuation(Emitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering emit, which receives its state from
        // this object rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}

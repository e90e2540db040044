/*
 * Carries the source, request and forced flag, plus the resume result and label, across
 * suspensions of Loader.load; invokeSuspend saves the result, sets label's sign bit and re-enters
 * Loader.load with itself.
 */
package app.zenrono.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pointer.Request;
import pointer.Source;

public final class ConfigContinuation extends ContinuationImpl {
    public Source source;
    public Request request;
    public boolean forced;
    public Object result;
    public int label;

    public ConfigContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Loader.load(null, false, null, this);
    }
}

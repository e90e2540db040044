/*
 * Suspension state for ChunkCodec.decode. On resumption it stores the result, sets the sign bit of
 * the label and calls decode again, passing null arguments and itself.
 */
package serialization.bytes;

import q9.ContinuationImpl;

import y8.DecodingException;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChunkCodec owner;

    public ReadContinuation(ChunkCodec codec, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = codec;
    }

    public final Object invokeSuspend(Object obj) throws DecodingException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, null, null, this);
    }
}

/*
 * Suspension state for ChunkCodec.encode. It holds the flow, serializer, charset, channel and
 * separator bytes that encode needs after each suspension. Resuming stores the result, sets the
 * sign bit of the label and calls the static encode with this object, passing null for its other
 * arguments.
 */
package serialization.bytes;

import fd.ItemFlow;

import io.ktor.utils.io.d0_2;

import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

import q9.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public ItemFlow flow;
    public KSerializer serializer;
    public Charset charset;
    public d0_2 channel;
    public SeparatorBytes delimiters;
    public Object value;
    public int label;
    public final ChunkCodec owner;

    public WriteContinuation(ChunkCodec codec, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = codec;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ChunkCodec.encode(this.owner, null, null, null, null, this);
    }
}

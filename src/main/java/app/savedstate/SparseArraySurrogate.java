/*
 * Carries a sparse array as a kotlinx.serialization surrogate made of a keys list and a values
 * list. The static block builds the descriptor with the two elements in that order, keys then
 * values. The constructor checks a bitmask of decoded elements against that order before storing
 * either list.
 */
package app.savedstate;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

import lang.LazyMode;
import lang.LazyValue;

import lazyinit.LazyFactory;

import material.IndexedProvider;

import serialinternal.MissingFields;
import serialinternal.PluginDescriptor;

/**
 * Serializable surrogate holding the keys and values of a sparse array.
 */
@Serializable
public final class SparseArraySurrogate<T> {
    public static final SparseArraySerializer$SparseArraySurrogate$Companion Companion = new SparseArraySerializer$SparseArraySurrogate$Companion();
    /**
     * Entries follow descriptor order: a lazily built serializer for keys, and null for values.
     */
    public static final LazyValue[] childSerializers = {LazyFactory.lazy(LazyMode.PUBLICATION, new IndexedProvider(14)), null};
    public static final PluginDescriptor descriptor;
    public final List keys;
    public final List values;

    static {
        PluginDescriptor builder = new PluginDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
                null, 2);
        builder.addElement(false, "keys");
        builder.addElement(false, "values");
        descriptor = builder;
    }

    // Deserialization constructor: both fields are required.
    public SparseArraySurrogate(int seen, List keys, List values) {
        // Bit 0 marks keys and bit 1 marks values as decoded, so 3 means both; seen = 1 gives 1 &
        // 3 = 1, which reports the missing field, and construction never completes.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        this.keys = keys;
        this.values = values;
    }
}

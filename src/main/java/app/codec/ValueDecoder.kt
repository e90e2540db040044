/*
 * Callable keyed by kind: kind 9 accepts only a Boolean and returns Unit, while any other kind
 * throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.codec

import app.zenrono.blockcontrol.BlockScreenKt

@Suppress("UNCHECKED_CAST")
class ValueDecoder(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // A non-Boolean value, including null, throws ClassCastException here.
        9 -> { value as Boolean; BlockScreenKt.durationOptions; Unit }
        else -> error("library kind $kind: see ValueDecoderLibraryKinds")
    }
}

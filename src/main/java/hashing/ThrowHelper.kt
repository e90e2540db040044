package hashing


/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ThrowHelper {
    /** Data-class hashCode step for a non-null field: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun combineHash(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a non-null field: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun hashInto(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}

package base


/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ThrowHelper {
    /** The value as the Throwable it holds (a cast). */
    @JvmStatic
    fun toThrowable(value: Any?): Throwable = value as Throwable
}

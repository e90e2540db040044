package helpers

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ThrowHelper {
    /** Last toString step: appends value and the closing character and returns the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: String?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}

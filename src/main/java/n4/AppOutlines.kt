package n4

/**
 * R8 outlines: repeated instruction sequences of the app's compiled code (no library counterpart).
 */
object AppOutlines {
    /** Data-class hashCode step: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun hashStep(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** String concatenation: prefix + value. */
    @JvmStatic
    fun concatInt(prefix: String?, value: Int): String = StringBuilder().append(prefix).append(value).toString()

    /** A StringBuilder holding prefix + value. */
    @JvmStatic
    fun builderWithLong(prefix: String?, value: Long): StringBuilder = StringBuilder().append(prefix).append(value)

    /** String concatenation of three parts. */
    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String =
        StringBuilder().append(first).append(second).append(third).toString()
}

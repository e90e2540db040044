package internal


/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** Last toString step: appends value and suffix and returns the text. */
    @JvmStatic
    fun appendFinal(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** toString step: appends four parts to builder. */
    @JvmStatic
    fun appendPair(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /** Data-class hashCode step for a Boolean field (1231 / 1237). */
    @JvmStatic
    fun combineHash(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a Boolean field (1231 / 1237). */
    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for an Int field: (hash + value) * factor. */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a non-null String field. */
    @JvmStatic
    fun hashString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a Boolean field (1231 / 1237). */
    @JvmStatic
    fun hashWithBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a non-null String field. */
    @JvmStatic
    fun hashWithString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor
}

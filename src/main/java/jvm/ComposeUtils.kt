package jvm

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** String concatenation: prefix + page + middle + count ("PAGE 2 OF 5"). */
    @JvmStatic
    fun formatPageLabel(page: Int, count: Int, prefix: String?, middle: String?): String =
        StringBuilder().append(prefix).append(page).append(middle).append(count).toString()

    /** A StringBuilder holding the five parts. */
    @JvmStatic
    fun startBuilder(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

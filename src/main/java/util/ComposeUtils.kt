package util

import androidx.compose.runtime.Composer

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** Last toString step: appends value and suffix and returns the text. */
    @JvmStatic
    fun append(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** Data-class hashCode step for a non-null String field. */
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    /** A StringBuilder holding the five parts. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }
}

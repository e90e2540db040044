package aa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code (no library counterpart).
 */
object Outlines {
    /**
     * Closes three groups in order: true ends a node (endNode), false a replace group
     * (ComposerImpl.end(false), reached through endReplaceGroup).
     */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** Data-class hashCode step for an Int field: (hash + value) * factor. */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a Long field: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a non-null String field. */
    @JvmStatic
    fun hashString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a Boolean field (1231 / 1237). */
    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** String concatenation of two parts. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()

    /** Appends value and suffix to builder and returns the text. */
    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Any?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> setKeyHashAndReconcile(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    /** toString step: appends four parts to builder. */
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
}

package jvm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endGroup(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }

    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endSkeleton(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }

    /** String concatenation: prefix + page + middle + count ("PAGE 2 OF 5"). */
    @JvmStatic
    fun formatPageLabel(page: Int, count: Int, prefix: String?, middle: String?): String =
        StringBuilder().append(prefix).append(page).append(middle).append(count).toString()

    /** Data-class hashCode step for an Int field: (hash + value) * factor. */
    @JvmStatic
    fun hashCombine(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a Long field. */
    @JvmStatic
    fun hashCombineLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** A StringBuilder holding the five parts. */
    @JvmStatic
    fun startBuilder(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> updateSet(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }
}

package lang

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }

    /** Data-class hashCode step for a Boolean field (1231 / 1237). */
    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> setKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }
}

package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> applyKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }

    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }

    /** Closes three groups in order: true ends a node (endNode), false a replace group (endReplaceGroup). */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        if (first) composer.endNode() else composer.endReplaceGroup()
        if (second) composer.endNode() else composer.endReplaceGroup()
        if (third) composer.endNode() else composer.endReplaceGroup()
    }

    /** Data-class hashCode step for an Int field: (hash + value) * factor. */
    @JvmStatic
    fun hashCombine(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Data-class hashCode step for a non-null String field. */
    @JvmStatic
    fun hashWithString(hash: Int, factor: Int, value: String): Int = (hash + value.hashCode()) * factor

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> setCompositeHash(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> setHashAndCheck(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> update(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }
}

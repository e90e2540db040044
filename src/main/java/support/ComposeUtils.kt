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
    fun applyKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<Any?, Any?, Unit>, reconcileComposer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).set<Any?>(keyHash, setKeyHash)
        Updater<Any?>(reconcileComposer).reconcile(block)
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
    fun setCompositeHash(keyHash: Int, composer: Composer, setKeyHash: Function2<Any?, Any?, Unit>, reconcileComposer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).set<Any?>(keyHash, setKeyHash)
        Updater<Any?>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun setHashAndCheck(keyHash: Int, composer: Composer, setKeyHash: Function2<Any?, Any?, Unit>, reconcileComposer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).set<Any?>(keyHash, setKeyHash)
        Updater<Any?>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun update(keyHash: Int, composer: Composer, setKeyHash: Function2<Any?, Any?, Unit>, reconcileComposer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).set<Any?>(keyHash, setKeyHash)
        Updater<Any?>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<Any?, Any?, Unit>, reconcileComposer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).set<Any?>(keyHash, setKeyHash)
        Updater<Any?>(reconcileComposer).reconcile(block)
    }
}

package app.zenrono.derived

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeHelpers {
    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun <T, V> setValue(value: V, composer: Composer, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun <T, V> setNodeValue(value: V, composer: Composer, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> update(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> applyNodeUpdater(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> init(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> applyKeyHash(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> applyBlock(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> applyUpdater(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> apply(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> updateNode(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> runUpdate(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }
}

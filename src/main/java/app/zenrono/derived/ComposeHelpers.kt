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
    fun set(value: Any?, composer: Composer, block: Function2<Any?, Any?, Unit>) {
        Updater<Any?>(composer).set(value, block)
    }

    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun setValue(value: Any?, composer: Composer, block: Function2<Any?, Any?, Unit>) {
        Updater<Any?>(composer).set(value, block)
    }

    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun setNodeValue(value: Any?, composer: Composer, block: Function2<Any?, Any?, Unit>) {
        Updater<Any?>(composer).set(value, block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun reconcile(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun update(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun applyNodeUpdater(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun init(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun applyKeyHash(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun applyBlock(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun applyUpdater(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun apply(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun updateNode(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun runUpdate(composer: Composer, block: Function1<Any?, Unit>) {
        Updater<Any?>(composer).reconcile(block)
    }
}

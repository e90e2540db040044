package runtime

import androidx.compose.runtime.Composer

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object Updater {
    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<Any?, Any?, Unit>) {
        androidx.compose.runtime.Updater<Any?>(composer).set(value, block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun update(composer: Composer, block: Function1<Any?, Unit>) {
        androidx.compose.runtime.Updater<Any?>(composer).reconcile(block)
    }
}

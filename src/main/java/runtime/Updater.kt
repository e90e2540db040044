package runtime

import androidx.compose.runtime.Composer

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object Updater {
    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: Function2<T, V, Unit>) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> update(composer: Composer, block: Function1<T, Unit>) {
        androidx.compose.runtime.Updater<T>(composer).reconcile(block)
    }
}

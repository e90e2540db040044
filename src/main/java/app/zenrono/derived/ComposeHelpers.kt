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

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }
}

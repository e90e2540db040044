package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines of the node-update steps (Updater.set / Updater.reconcile, whose JVM names
 * set-impl / reconcile-impl Java can't write).
 */
object q_2 {
    /** Updater.set: when inserting or the remembered value differs, remember value and apply block. */
    @JvmStatic
    fun <T, V> z(value: V, composer: Composer, block: Function2<T, V, Unit>) {
        Updater<T>(composer).set(value, block)
    }

    /** Updater.reconcile: apply block to the node. */
    @JvmStatic
    fun <T> v(composer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).reconcile(block)
    }
}

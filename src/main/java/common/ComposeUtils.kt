package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ComposeUtils {
    /** Data-class hashCode step for a Boolean field (1231 / 1237). */
    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> updateInt(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }
}

package n4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the app's compiled code (no library counterpart).
 */
object u0_2 {
    /** Data-class hashCode step: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun a(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** String concatenation: prefix + value. */
    @JvmStatic
    fun e(prefix: String?, value: Int): String = StringBuilder().append(prefix).append(value).toString()

    /** A StringBuilder holding prefix + value. */
    @JvmStatic
    fun f(prefix: String?, value: Long): StringBuilder = StringBuilder().append(prefix).append(value)

    /** String concatenation of three parts. */
    @JvmStatic
    fun h(first: String?, second: String?, third: String?): String =
        StringBuilder().append(first).append(second).append(third).toString()

    /**
     * Node update: Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block)
     * (the key-hash and ApplyOnDeactivatedNodeAssertion steps of a layout node).
     */
    @JvmStatic
    fun <T> k(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }
}

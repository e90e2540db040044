package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * R8 outlines: repeated instruction sequences of the compiled code, one static member each
 * (no library counterpart).
 */
object ThrowHelper {
    /** String concatenation of three parts. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String =
        StringBuilder().append(first).append(second).append(third).toString()

    /** Last toString step: appends value and the closing character and returns the text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: String?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** Data-class hashCode step for a non-null field: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun hashInto(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> setKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    /** Updater.set(compositeKeyHash, setKeyHash) followed by Updater.reconcile(block). */
    @JvmStatic
    fun <T> updateNode(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }
}

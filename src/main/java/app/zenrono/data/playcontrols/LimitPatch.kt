package app.zenrono.data.playcontrols

/**
 * Either a value to set ([Set]) or no value ([Unset]).
 */
sealed class LimitPatch<out T> {
    /**
     * Typed as Nothing, so this single object serves as every LimitPatch<T>.
     */
    data object Unset : LimitPatch<Nothing>()
    data class Set<T>(val value: T) : LimitPatch<T>()
}

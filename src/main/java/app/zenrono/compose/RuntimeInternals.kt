@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("RuntimeInternals")

package app.zenrono.compose

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

/** StateObjectImpl.isReadIn(ReaderKind(kind)): runtime-internal, and ReaderKind is a value class */
fun isStateReadIn(state: Any, kind: Int): Boolean = (state as StateObjectImpl).isReadIn(ReaderKind(kind))

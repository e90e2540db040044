@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("FoundationGestures")

package app.zenrono.compose

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// Java cannot name the foundation gesture members whose JVM names are mangled for value classes
// (DragEvent.DragDelta.getDelta-F1C5BW0, NestedScrollScope.scrollByWithOverscroll-OzD1aCk); both
// types are internal to foundation, hence the file-level Suppress and the Any parameters.

/** (event as DragEvent.DragDelta).delta, packed (x's float bits in the high word) */
fun dragDeltaOf(event: Any): Long = (event as DragEvent.DragDelta).delta.let {
    (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** (scope as NestedScrollScope).scrollByWithOverscroll(offset, source): source 1 is UserInput, any other SideEffect; offsets packed */
fun scrollByWithOverscroll(scope: Any, offset: Long, source: Int): Long {
    val consumed = (scope as NestedScrollScope).scrollByWithOverscroll(
        Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
        if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect,
    )
    return (consumed.x.toRawBits().toLong() shl 32) or (consumed.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

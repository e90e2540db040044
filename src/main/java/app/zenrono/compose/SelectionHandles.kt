@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SelectionHandles")

package app.zenrono.compose

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/**
 * Foundation's internal SelectionHandleInfo(handle, position, anchor, visible) for a packed Offset
 * position; the types are internal in foundation, so they pass as Any.
 */
fun selectionHandleInfo(handle: Any, position: Long, anchor: Any, visible: Boolean): Any =
    SelectionHandleInfo(
        handle as Handle,
        Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits((position and 0xFFFFFFFFL).toInt())),
        anchor as SelectionHandleAnchor,
        visible,
    )

/** TextFieldSelectionManager.currentDragPosition (foundation-internal, a nullable Offset) */
fun currentDragPosition(manager: Any): Offset? =
    (manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).currentDragPosition

/** TextLayoutResultProxy.translateDecorationToInnerCoordinates(position) for a packed Offset, packed */
fun translateDecorationToInnerCoordinates(proxy: Any, position: Long): Long {
    val inner = (proxy as androidx.compose.foundation.text.TextLayoutResultProxy).translateDecorationToInnerCoordinates(
        Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits((position and 0xFFFFFFFFL).toInt())),
    )
    return (inner.x.toRawBits().toLong() shl 32) or (inner.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** TextDragObserver.onDrag(delta) (foundation-internal, Offset-valued) for a packed Offset */
fun dragObserverOnDrag(observer: Any, delta: Long) {
    (observer as androidx.compose.foundation.text.TextDragObserver).onDrag(
        Offset(Float.fromBits((delta ushr 32).toInt()), Float.fromBits((delta and 0xFFFFFFFFL).toInt())),
    )
}

/** TextFieldSelectionManager.getHandlePosition(isStartHandle) (foundation-internal, Offset-valued), packed */
fun handlePosition(manager: Any, isStartHandle: Boolean): Long {
    val position = (manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).getHandlePosition(isStartHandle)
    return (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** TextFieldSelectionManager.deselect(position) (foundation-internal, a nullable Offset) for a boxed Offset */
fun deselectAt(manager: Any, position: Any?) {
    (manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).deselect(position as Offset?)
}

/** TextLayoutResultProxy.getOffsetForPosition(position, coerceInVisibleBounds) for a packed Offset */
fun offsetForPosition(proxy: Any, position: Long, coerceInVisibleBounds: Boolean): Int =
    (proxy as androidx.compose.foundation.text.TextLayoutResultProxy).getOffsetForPosition(
        Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits((position and 0xFFFFFFFFL).toInt())),
        coerceInVisibleBounds,
    )

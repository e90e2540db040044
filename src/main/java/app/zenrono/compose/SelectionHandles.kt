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

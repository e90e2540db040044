@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ScrollingBridge")

package app.zenrono.compose

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

/** ScrollingLogic.toOffset(delta) (foundation-internal, Offset-valued), packed */
fun scrollingToOffset(logic: Any, delta: Float): Long {
    val offset = with(logic as ScrollingLogic) { delta.toOffset() }
    return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** ScrollingLogic.toFloat(offset) for a packed Offset */
fun scrollingToFloat(logic: Any, offset: Long): Float =
    with(logic as ScrollingLogic) {
        Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits((offset and 0xFFFFFFFFL).toInt())).toFloat()
    }

@file:JvmName("MaterialText")

package app.zenrono.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Java cannot name material3's Text(String, ...): its JVM name is mangled (TextKt.Text-Nvy7gAk) because
// Color, TextUnit and TextOverflow are value classes. The compiled callers hold a Color as its packed
// Long, a TextUnit as its packed Long (unit type in the high bits: 1 shl 32 sp, 2 shl 32 em) and a
// TextOverflow as its Int (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis), and
// pass the $default mask of the full Text (bit = parameter index of Text-Nvy7gAk).

private fun packedTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, style); a bit set in [defaults] (Text's $default mask) leaves
 * that parameter at Text's default.
 */
@Composable
@JvmName("textWithDefaults") // TextAlign? would mangle the name (textWithDefaults-r51VsXI)
fun textWithDefaults(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) packedColor(color) else Color.Unspecified,
        fontSize = if (given(4)) packedTextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(6)) fontWeight else null,
        fontFamily = if (given(7)) fontFamily else null,
        letterSpacing = if (given(8)) packedTextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(10)) textAlign else null,
        lineHeight = if (given(11)) packedTextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
        softWrap = if (given(13)) softWrap else true,
        maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (given(15)) minLines else 1,
        style = if (given(17) && style != null) style else LocalTextStyle.current,
    )
}

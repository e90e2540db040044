@file:JvmName("UiValues")

package app.zenrono.compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Java cannot name the Compose ui members whose JVM names are mangled for value classes
// (Color.Companion.getBlack-0d7_KjU, Color.copy-wmQWz5c, Color.equals-impl0, Color.box-impl, the
// SolidColor constructor, TextStyle.copy-p1EtxEg, the TextStyle constructor). These functions take and
// give the raw values the compiled callers hold (a Color as its packed Long, a TextUnit as its packed Long).

/** A colour from its packed Long, the form compiled callers hold. */
internal fun packedColor(packed: Long): Color = Color(packed.toULong())

private fun packed(color: Color): Long = color.value.toLong()

// TextUnit's packing: the unit type in the high word (0 Unspecified, 1 sp, 2 em), the float in the low word.
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Color.Black */
fun blackColor(): Long = packed(Color.Black)

/** Color.White */
fun whiteColor(): Long = packed(Color.White)

/** Color.Transparent */
fun transparentColor(): Long = packed(Color.Transparent)

/** color.copy(alpha = alpha) */
fun colorWithAlpha(color: Long, alpha: Float): Long = packed(packedColor(color).copy(alpha = alpha))

/** the Color of a packed value, boxed (for a Color? parameter; the nullable type keeps the JVM return a Color) */
fun colorOf(packed: Long): Color? = packedColor(packed)

/** Color(argb) packed, for Kotlin callers that hold the packed Long (ColorKt.Color(Long)) */
fun argbColor(argb: Long): Long = packed(Color(argb))

/** Color(argb) packed, for Kotlin callers that hold the packed Long (ColorKt.Color(Int)) */
fun argbColor(argb: Int): Long = packed(Color(argb))

/** SolidColor(color) */
fun solidColor(color: Long): SolidColor = SolidColor(packedColor(color))

/**
 * style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight). A set bit of [defaults]
 * (copy's default mask) keeps the style's own value: bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 7 letterSpacing, 17 lineHeight.
 */
fun copyTextStyle(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else packedColor(color),
    fontSize = if (defaults and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (defaults and 32 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (defaults and 128 != 0) style.letterSpacing else textUnit(letterSpacing),
    lineHeight = if (defaults and (1 shl 17) != 0) style.lineHeight else textUnit(lineHeight),
)

/** n.sp packed, for Kotlin callers that hold the packed Long (TextUnitKt.getSp(Int)) */
fun packedSp(value: Int): Long = textUnitOf(value.toFloat(), 1L shl 32)

/** n.sp packed, for Kotlin callers that hold the packed Long (TextUnitKt.getSp(Double)) */
fun packedSp(value: Double): Long = textUnitOf(value.toFloat(), 1L shl 32)

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight). A set bit of [defaults]
 * (the constructor's default mask) leaves that one unspecified: bit 0 color, 1 fontSize, 2 fontWeight,
 * 5 fontFamily, 7 letterSpacing, 17 lineHeight.
 */
fun textStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else packedColor(color),
    fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) null else fontWeight,
    fontFamily = if (defaults and 32 != 0) null else fontFamily,
    letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    lineHeight = if (defaults and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
)

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

private fun packed(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)



/**
 * ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror). Bit 5 of [defaults] leaves tintColor unspecified; bit 6 (tintBlendMode at
 * its default, SrcIn) is the only form the callers use.
 */
fun imageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
): ImageVector.Builder {
    require(defaults and 64 != 0) { "tintBlendMode $tintBlendMode: only the default is supported" }
    return ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else packedColor(tintColor),
        autoMirror = autoMirror,
    )
}

/**
 * builder.addPath(nodes, fill = fill) as materialPath adds an icon's path: DefaultFillType, fill alpha 1,
 * no stroke, StrokeCap.Butt, StrokeJoin.Bevel, miter 1.
 */
fun addIconPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?): ImageVector.Builder =
    builder.addPath(
        pathData = nodes,
        pathFillType = DefaultFillType,
        fill = fill,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f,
    )

/** a == b for two packed IntSizes */
fun sameIntSize(a: Long, b: Long): Boolean =
    IntSize((a shr 32).toInt(), a.toInt()) == IntSize((b shr 32).toInt(), b.toInt())

private fun packedTextUnit(unit: TextUnit): Long = textUnitOf(
    unit.value,
    when {
        unit.isSp -> 1L shl 32
        unit.isEm -> 2L shl 32
        else -> 0L
    },
)

/** TextUnit(value, type) packed: the type (TextUnitType: 1L shl 32 sp, 2L shl 32 em) with the float's bits */
fun textUnitOf(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/** Font(resId, weight, style); bit 2 of [defaults] leaves the style Normal, else it is Italic. */
fun fontOf(resId: Int, weight: FontWeight, defaults: Int): Font =
    Font(resId, weight, if (defaults and 4 != 0) FontStyle.Normal else FontStyle.Italic)

/** TextAlign of its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed */
fun textAlignOf(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** the IntSize of a packed value (width in the high word), boxed */
fun intSizeOf(packed: Long): IntSize? = IntSize((packed shr 32).toInt(), packed.toInt())

/** value.selection, packed (start in the high word) */
fun selectionOf(value: TextFieldValue): Long = packedTextRange(value.selection)

private fun packedTextRange(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

/** ColorFilter.tint(color) (BlendMode.SrcIn) */
fun tintColorFilter(color: Long): ColorFilter = ColorFilter.tint(packedColor(color))

/** scope.size, packed (width's float bits in the high word) */
fun cacheDrawSize(scope: CacheDrawScope): Long =
    (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** coordinates.localToRoot(relativeToLocal), offsets packed */
fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Long): Long =
    packed(coordinates.localToRoot(unpackOffset(relativeToLocal)))

/** coordinates.localPositionOf(sourceCoordinates, relativeToSource), offsets packed */
fun localPositionOf(coordinates: LayoutCoordinates, sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long =
    packed(coordinates.localPositionOf(sourceCoordinates, unpackOffset(relativeToSource)))

/** rect.topLeft, packed */
fun rectTopLeft(rect: Rect): Long = packed(rect.topLeft)

/** rect.size, packed (width's float bits in the high word) */
fun rectSize(rect: Rect): Long =
    (rect.size.width.toRawBits().toLong() shl 32) or (rect.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** with(scope) { placeable.place(x, y) } */
fun place(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) =
    with(scope) { placeable.place(x, y) }
/** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed; bits 1, 2, 4, 8 of [defaults] keep each at its default */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
    Constraints(
        if (defaults and 1 != 0) 0 else minWidth,
        if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        if (defaults and 4 != 0) 0 else minHeight,
        if (defaults and 8 != 0) Constraints.Infinity else maxHeight,
    ).value

/**
 * Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines = [maxLines]) for packed
 * Constraints; bit 64 of [defaults] (overflow at its default, Clip) is the only form the callers use.
 */
fun paragraphOf(
    text: String,
    style: TextStyle,
    constraints: Long,
    density: androidx.compose.ui.unit.Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
    defaults: Int,
): androidx.compose.ui.text.Paragraph =
    androidx.compose.ui.text.Paragraph(
        text = text,
        style = style,
        constraints = Constraints(constraints),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        maxLines = maxLines,
    )

/** Rect(offset, size) for a packed Offset and a packed Size */
fun rectOf(offset: Long, size: Long): Rect =
    Rect(
        unpackOffset(offset),
        androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits((size and 0xFFFFFFFFL).toInt())),
    )

/** value.copy(selection = TextRange(start, end)) */
fun textFieldValueWithSelection(value: TextFieldValue, start: Int, end: Int): TextFieldValue =
    value.copy(selection = TextRange(start, end))

/** requester.requestFocus() (its Java name is mangled: the focus direction is a value class) */
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean = requester.requestFocus()
@file:JvmName("FoundationDp")

package app.zenrono.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp

// Java cannot name the foundation functions whose parameters are value classes (Dp, Color): their
// JVM names are mangled (SizeKt.height-3ABfNKs, PaddingKt.padding-qDBjuR0, ...). These functions take
// the raw values the compiled callers hold (a Dp as its Float, a Color as its packed Long).

/** Modifier.height(dp) */
fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** Modifier.width(dp) */
fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/** Modifier.size(dp) */
fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** Modifier.heightIn(min, max); bit 0 of [defaults] leaves min, bit 1 max unspecified. */
fun heightInDp(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(
        min = if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
        max = if (defaults and 2 != 0) Dp.Unspecified else Dp(max),
    )

/** Modifier.widthIn(max = dp) */
fun maxWidthDp(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = Dp(max))

/** Modifier.heightIn(min = dp) */
fun minHeightDp(modifier: Modifier, min: Float): Modifier = modifier.heightIn(min = Dp(min))

/** Modifier.padding(start, top, end, bottom) (a left-out side is 0) */
fun paddingDp(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

/** Modifier.padding(horizontal, vertical) (a left-out one is 0) */
fun paddingDp(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/** Modifier.padding(all) */
fun paddingDp(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** PaddingValues.calculateBottomPadding() as a Float of dp */
fun bottomPaddingDp(values: PaddingValues): Float = values.calculateBottomPadding().value

/** PaddingValues(start, top, end, bottom) */
fun paddingValuesDp(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

/** Arrangement.spacedBy(dp) */
fun spacedByDp(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** RoundedCornerShape(dp) */
fun roundedCornerShapeDp(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

/** BorderStroke(width dp, color) */
fun borderStrokeDp(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), packedColor(color))

/** Modifier.background(color, shape) */
fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(packedColor(color), shape)

/** Modifier.clickable(onClickLabel, onClick, enabled); bit 0 of [defaults] leaves enabled at true. */
fun clickableWithDefaults(
    defaults: Int,
    modifier: Modifier,
    onClickLabel: String?,
    onClick: () -> Unit,
    enabled: Boolean,
): Modifier = modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)

/** KeyboardOptions(keyboardType = ...); a bit set in [defaults] (the constructor's default mask, bit 2 the
 * keyboard type) leaves that parameter at its default. Only the keyboard type is taken from the caller. */
fun keyboardOptionsOf(keyboardType: Int, defaults: Int): KeyboardOptions {
    require(defaults or 4 == 127) { "only keyboardType can be given (mask $defaults)" }
    return if (defaults and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType))
}

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

/** PaddingValues.calculateTopPadding() as a Float of dp */
fun topPaddingDp(values: PaddingValues): Float = values.calculateTopPadding().value

@file:JvmName("MaterialComponents")

package app.zenrono.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// Java cannot name material3's Icon (IconKt.Icon-ww6aTOc) nor CircularProgressIndicator
// (ProgressIndicatorKt.CircularProgressIndicator-4lLiAd8): Color, Dp and StrokeCap are value classes. The
// compiled callers hold a Color as its packed Long, a Dp as its Float and a StrokeCap as its Int
// (0 Butt, 1 Round, 2 Square).

private fun strokeCap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/** Icon(imageVector, contentDescription, modifier, tint) */
@Composable
fun iconTinted(icon: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(icon, contentDescription, modifier, packedColor(tint))
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (indeterminate); a
 * bit set in [defaults] (its $default mask, bit = parameter index) leaves that parameter at its default. */
@OptIn(ExperimentalMaterial3Api::class) // CircularIndicatorTrackGapSize, the gapSize default
@Composable
fun circularProgressIndicatorWithDefaults(
    modifier: Modifier?,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    CircularProgressIndicator(
        modifier = if (given(0) && modifier != null) modifier else Modifier,
        color = if (given(1)) packedColor(color) else ProgressIndicatorDefaults.circularColor,
        strokeWidth = if (given(2)) Dp(strokeWidth) else ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor = if (given(3)) packedColor(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap = if (given(4)) strokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        gapSize = if (given(5)) Dp(gapSize) else ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    )
}

/** ModalBottomSheet(onDismissRequest, sheetState = sheetState, containerColor, contentColor) { content } with
 * every other parameter at its default; [content] is a compiled composable lambda taking the ColumnScope. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalBottomSheetOf(onDismissRequest: () -> Unit, sheetState: SheetState, containerColor: Long, contentColor: Long, content: Any) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = packedColor(containerColor),
        contentColor = packedColor(contentColor),
        content = { (content as ComposableLambda)(this, currentComposer, 0) },
    )
}

// ModalBottomSheet's own coroutine bodies (ModalBottomSheetKt$ModalBottomSheet$3$1$2 and $3) are
// package-private classes of material3: these build the same blocks for launch from Java.

/** The block ModalBottomSheet launches to step an expanded sheet down: sheetState.partialExpand(). */
@OptIn(ExperimentalMaterial3Api::class)
fun sheetPartialExpandTask(sheetState: SheetState): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { sheetState.partialExpand() }

/** The block ModalBottomSheet launches to close the sheet: sheetState.hide(). */
@OptIn(ExperimentalMaterial3Api::class)
fun sheetHideTask(sheetState: SheetState): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { sheetState.hide() }

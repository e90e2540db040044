@file:JvmName("FoundationLazy")

package app.zenrono.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The compiled callers of LazyColumn pass its $default mask (bit = parameter index of LazyDslKt.LazyColumn:
// 0 modifier, 1 state, 2 contentPadding, 4 verticalArrangement); the parameters they never give
// (reverseLayout, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect) stay at LazyColumn's
// defaults.

/** scope.item(key) { content } for a compiled composable lambda (a ComposableLambda taking the item scope,
 * the composer and $changed), which Java can't pass as item's content type. It is called through its
 * three-argument invoke: a cast to the composable function type checks the arity, and a ComposableLambda,
 * which is a Function2 too, reads as arity 2 there. */
fun lazyItem(scope: LazyListScope, key: Any?, content: Any) {
    val body = content as ComposableLambda
    scope.item(key, null) { body(this, currentComposer, 0) }
}

/** LazyColumn(modifier, state, contentPadding, verticalArrangement, content); a bit set in [defaults] leaves
 * that parameter at LazyColumn's default. */
@Composable
fun lazyColumnWithDefaults(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    verticalArrangement: Arrangement.Vertical?,
    content: LazyListScope.() -> Unit,
    defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    LazyColumn(
        modifier = if (given(0) && modifier != null) modifier else Modifier,
        state = if (given(1) && state != null) state else rememberLazyListState(),
        contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
        verticalArrangement = if (given(4) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
        content = content,
    )
}

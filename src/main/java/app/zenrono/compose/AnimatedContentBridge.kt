@file:JvmName("AnimatedContentBridge")

package app.zenrono.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// Java callers hold AnimatedContent's transitionSpec and content as plain function objects (the content a
// compiled ComposableLambda), which javac won't pass as AnimatedContent's generic function types.

/** AnimatedContent(targetState, modifier, transitionSpec, label = label, content = content), with the default
 * contentAlignment (TopStart) and contentKey. */
@Suppress("UNCHECKED_CAST")
@Composable
fun animatedContentOf(targetState: Any?, modifier: Modifier, transitionSpec: Any, label: String, content: Any) {
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        transitionSpec = transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
        label = label,
        content = { target -> (content as ComposableLambda)(this, target, currentComposer, 0) },
    )
}

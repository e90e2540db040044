@file:JvmName("AnimationSpecs")

package app.zenrono.compose

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

// Java cannot name infiniteRepeatable(animation, repeatMode, initialStartOffset): its JVM name is mangled
// (AnimationSpecKt.infiniteRepeatable-9IiC70o, StartOffset is a value class), and the older two-parameter
// form is hidden (synthetic) in the bytecode.

/** infiniteRepeatable(animation, repeatMode) with no start offset */
fun <T> infiniteRepeatableOf(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)

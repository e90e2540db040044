@file:JvmName("FoundationText")

package app.zenrono.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// Bodies of foundation's text-field lambdas that R8 merged into the app's classes and that Java
// cannot build itself: foundation keeps their classes package-private.

/**
 * The cursor blink that CursorAnimationState.snapToVisibleAndAnimate launches (cancel [oldJob], show
 * the cursor, then blink): foundation's own coroutine body, built by reflection from its
 * package-private constructor. [state] is the CursorAnimationState (Kotlin-internal in foundation).
 */
@Suppress("UNCHECKED_CAST")
fun cursorBlinkBody(oldJob: Job?, state: Any): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val stateClass = Class.forName("androidx.compose.foundation.text.input.internal.CursorAnimationState")
    val body = Class.forName(stateClass.name + "\$snapToVisibleAndAnimate\$2\$1")
        .getDeclaredConstructor(Job::class.java, stateClass, Continuation::class.java)
    body.isAccessible = true
    return body.newInstance(oldJob, state, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

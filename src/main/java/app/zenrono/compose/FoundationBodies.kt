@file:JvmName("FoundationBodies")

package app.zenrono.compose

import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

// Bodies of foundation's coroutine lambdas that R8 merged into the app's classes and that Java
// cannot build itself: foundation keeps their classes package-private.

/**
 * The cursor blink that CursorAnimationState.snapToVisibleAndAnimate launches (cancel [oldJob], show
 * the cursor, then blink): foundation's own coroutine body, built by reflection from its
 * package-private constructor. [state] is the CursorAnimationState (Kotlin-internal in foundation).
 */
@Suppress("UNCHECKED_CAST")
fun cursorBlinkBody(oldJob: Job?, state: Any): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val stateClass = Class.forName("androidx.compose.foundation.text.input.internal.CursorAnimationState")
    return PrivateAccess.construct(
        stateClass.name + "\$snapToVisibleAndAnimate\$2\$1", arrayOf(Job::class.java, stateClass, Continuation::class.java), oldJob, state, null
    ) as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

private const val RESPONDER_NODE = "androidx.compose.foundation.relocation.BringIntoViewResponderNode"

/**
 * The two coroutines BringIntoViewResponderNode.bringIntoView launches: the responder bringing the
 * child's rectangle into view ([node], [childCoordinates], [boundsProvider]) and the parent request
 * ([node], [parentRect]). Foundation's own bodies, built by reflection from their package-private
 * constructors. [node] is the BringIntoViewResponderNode (Kotlin-internal in foundation).
 */
@Suppress("UNCHECKED_CAST")
fun bringChildIntoViewBody(
    node: Any,
    childCoordinates: LayoutCoordinates,
    boundsProvider: Function0<*>,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val nodeClass = Class.forName(RESPONDER_NODE)
    return PrivateAccess.construct(
        RESPONDER_NODE + "\$bringIntoView\$2\$1",
        arrayOf(nodeClass, LayoutCoordinates::class.java, Function0::class.java, Continuation::class.java),
        node, childCoordinates, boundsProvider, null
    ) as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** See [bringChildIntoViewBody]: the parent's bringIntoView of [parentRect]. */
@Suppress("UNCHECKED_CAST")
fun bringParentIntoViewBody(node: Any, parentRect: Function0<*>): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val nodeClass = Class.forName(RESPONDER_NODE)
    return PrivateAccess.construct(
        RESPONDER_NODE + "\$bringIntoView\$2\$2", arrayOf(nodeClass, Function0::class.java, Continuation::class.java), node, parentRect, null
    ) as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/*
 * Gives an AnimatedContent transition picked by an integer kind, as a plain function of the
 * transition scope. Kind 5 is the only kind it defines.
 */
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** AnimatedContent transition specs; [kind] 5 is the onboarding steps' cross-fade. */
class StepTransition(private val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    /**
     * The scope is never read, so the transform depends on kind alone.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = when (kind) {
        // Both fades start at once, so old and new content overlap. Any other kind throws
        // IllegalStateException at its first transition.
        5 -> fadeIn() togetherWith fadeOut()
        else -> error("no transition for kind $kind")
    }
}

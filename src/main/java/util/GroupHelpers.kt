package util

import androidx.compose.runtime.Composer

/**
 * R8 outline: the group ends that close a layout node's content, innermost first (no library
 * counterpart). Each flag is one ComposerImpl.end(isNode): true ends the node (endNode), false a
 * replace group (endReplaceGroup).
 */
object GroupHelpers {
    /** Ends three groups in order: end(first), end(second), end(third). */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}

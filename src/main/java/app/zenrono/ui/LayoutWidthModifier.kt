/*
 * Supplies a LayoutNode built from a width key. On each update it resolves that key against the
 * node's layout direction, then pushes the result into the node's style and its min size state
 * before remeasuring.
 */
package app.zenrono.ui

import checks.Failures
import locals.LocalKeys
import nodeutil.NodeElement
import nodeutil.NodeUtils
import ui.font.ConstraintSet
import textstyle.LayoutKey
import textstyle.LayoutResolver

internal class LayoutWidthModifier(
    val width: LayoutKey,
) : NodeElement<LayoutNode>() {
    override fun create() = LayoutNode(width)
    /**
     * This work runs on every call, with no check for an unchanged width.
     */
    override fun update(node: LayoutNode) {
        val direction = NodeUtils.requireLayoutNode(node).direction
        val minWidth = LayoutResolver.resolve(width, direction)
        // The resolver local must be a ConstraintSet, or the cast throws ClassCastException.
        node.updateStyle(minWidth, NodeUtils.currentValueOf(node, LocalKeys.RESOLVER) as ConstraintSet)
        val minSizeState =
            node.minSizeState ?: Failures.fail("Min size state is not set.")
        MinSizeState.update(minSizeState, null, null, minWidth, 23)
        NodeUtils.remeasure(node)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutWidthModifier) return false
        return width == other.width
    }
    override fun hashCode(): Int {
        return width.hashCode()
    }
}

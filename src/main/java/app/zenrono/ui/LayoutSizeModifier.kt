/*
 * Builds and updates a LayoutSizeNode from a width key, a height and a padding. create seeds a
 * fresh node with the three values. update copies them in only when one of them differs. It then
 * re-resolves the width key against the node's layout direction, marks the node dirty and requests
 * a remeasure.
 */
package app.zenrono.ui

import nodeutil.NodeElement
import nodeutil.NodeUtils
import textstyle.LayoutKey
import textstyle.LayoutResolver

internal class LayoutSizeModifier(
    val width: LayoutKey,
    val height: Int,
    val padding: Int,
) : NodeElement<LayoutSizeNode>() {
    override fun create() = LayoutSizeNode().apply {
        this.width = this@LayoutSizeModifier.width
        this.height = this@LayoutSizeModifier.height
        this.padding = this@LayoutSizeModifier.padding
        this.lastHeight = -1
        this.lastPadding = -1
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutSizeModifier) return false
        return width == other.width && height == other.height && padding == other.padding
    }
    override fun update(node: LayoutSizeNode) {
        // Returning early on unchanged values avoids re-resolving the key and remeasuring on every
        // update.
        if (node.width != width || node.height != height || node.padding != padding) {
            node.width = width
            node.height = height
            node.padding = padding
            val direction = NodeUtils.requireLayoutNode(node).direction
            node.resolvedKey = LayoutResolver.resolve(width, direction)
            node.dirty = true
            NodeUtils.remeasure(node)
        }
    }
    override fun hashCode(): Int {
        // Example: width hash 5, height 2 and padding 3 give (5*31+2)*31+3 = 4870.
        return (width.hashCode() * 31 + height) * 31 + padding
    }
}

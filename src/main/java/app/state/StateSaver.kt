/*
 * A modifier element carries two optional function references into a StateSaverNode. It copies
 * them on create, and again on update whenever the element is unequal to the previous one.
 */
package app.state

import androidx.compose.ui.node.ModifierNodeElement

internal class StateSaver(
    val first: ((Any?) -> Any?)?,
    val second: ((Any?) -> Any?)?)
    : ModifierNodeElement<StateSaverNode>() {
    
    
    /**
     * Identity comparison means a fresh lambda instance on each recomposition counts as a change
     * and triggers update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateSaver) return false
        if (this.first !== other.first) return false
        if (this.second !== other.second) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        return result
    }
    
    override fun create(): StateSaverNode {
        val node = StateSaverNode()
        node.first = this.first
        node.second = this.second
        return node
    }
    
    override fun update(node: StateSaverNode) {
        node.first = this.first
        node.second = this.second
    }
}

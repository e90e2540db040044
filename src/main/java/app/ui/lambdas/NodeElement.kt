/*
 * Defines a node element keyed by a ScreenAction that creates a NodeImpl. On update, it stores the
 * key in the node and gives it a fresh a_2 dispatcher, which is linked to the node only while the
 * node is attached.
 */
package app.ui.lambdas

import app.dispatcher.a_2
import j1.q_2
import j2.d1_2

class NodeElement(
    @JvmField val key: ScreenAction
) : d1_2() {
    override fun d(): q_2 =
        NodeImpl(key, null)

    override fun equals(
        other: Any?
    ): Boolean =
        other is NodeElement &&
                other.key == key

    override fun f(
        node: q_2
    ) {
        val _node = node as NodeImpl
        _node.element = key
        // Release the previous dispatcher if it still points at this node.
        val previous = _node.dispatcher
        if (previous.j as NodeImpl? === _node) {
            previous.j = null
        }
        // A new a_2(2) replaces the old dispatcher on every update, even when the node is
        // detached.
        val dispatchFn = a_2(2)
        _node.dispatcher = dispatchFn
        if (_node.isAttached) {
            dispatchFn.j = _node
            dispatchFn.k = null
            _node.cachedParent = null
            dispatchFn.l = DispatchLambda(1, _node)
            dispatchFn.m_3 = _node.startScope()
        }
    }


    /**
     * Equality and hashing both depend on key alone, so elements with equal keys compare and hash
     * alike.
     */
    override fun hashCode(): Int =
        key.hashCode() * 31
}

/*
 * Node type whose default state is NodeState.initial unless an implementation overrides it.
 */
package nodes;

import layoutnode.NodeBase;

public interface HasDefaultState extends NodeBase {
    default NodeState defaultState() {
        return NodeState.initial;
    }
}

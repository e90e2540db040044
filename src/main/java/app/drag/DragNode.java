/*
 * Models one node of a drag-and-drop hover chain, in which each node links to a next sibling and
 * to the child currently under the pointer. Enter, start and drop events walk this chain.
 * updateHover recomputes the hovered child from the drag position and fires enter and exit on the
 * nodes that gain or lose it. DragListener holds the root and drives these methods as Android drag
 * events arrive.
 */
package app.drag;

import app.ui.DragEventData;

import lang.Intrinsics;
import lang.ValueHolder;

import members.MembersViewModel;

import modifier.ModifierNode;

import tree.DerivedCompanion;
import tree.NodeUtils;
import tree.Traversable;

import util.CoroutineUtils;

import app.core.SharedHelpers;

public final class DragNode extends ModifierNode implements Traversable, DerivedCompanion {
    private static final DragNodeCompanion Companion = new DragNodeCompanion();

    public DragNode nextSibling;
    public DragNode hoveredChild;
    public long timestamp;

    public DragNode() {
    }

    @Override
    public final void onReset() {
        // Clearing both links on reset keeps a reused node from pointing into an old chain.
        this.nextSibling = null;
        this.hoveredChild = null;
    }

    public final boolean dispatchDrop(DragEventData dragEvent) {
        // The drop goes to the hovered child first, otherwise down the sibling chain. This node
        // never handles the drop itself, and a node with neither link ends the walk with false.
        DragNode hovered = this.hoveredChild;
        if (hovered == null) {
            DragNode nextSibling = this.nextSibling;

            if (nextSibling != null) {
                return nextSibling.dispatchDrop(dragEvent);
            }

            return false;
        }

        return hovered.dispatchDrop(dragEvent);
    }

    public final void dispatchEntered(DragEventData dragEvent) {
        DragNode nextSibling = this.nextSibling;

        // When a next sibling exists, it takes the event instead of the hovered child, so only one
        // branch is entered.
        if (nextSibling == null) {
            DragNode hovered = this.hoveredChild;
            if (hovered != null) {
                hovered.dispatchEntered(dragEvent);
            }
        } else {
            nextSibling.dispatchEntered(dragEvent);
        }
    }

    public final void dispatchExited(DragEventData dragEvent) {
        DragNode nextSibling = this.nextSibling;
        // Unlike entry, exit reaches both the sibling and the hovered child. The hovered child is
        // then forgotten, so the next updateHover starts from none.
        if (nextSibling != null) {
            nextSibling.dispatchExited(dragEvent);
        }

        DragNode hovered = this.hoveredChild;
        if (hovered != null) {
            hovered.dispatchExited(dragEvent);
        }
        this.hoveredChild = null;
    }

    public final void updateHover(DragEventData dragEvent) {
        DragNode node;
        DragNode hovered = this.hoveredChild;

        // Keep the hovered child while it still contains the drag position, otherwise search the children
        if (hovered != null && CoroutineUtils.isSame(hovered, SharedHelpers.getDragPosition(dragEvent))) {
            node = hovered;
        } else {
            Traversable found;

            // A detached node searches nothing and so ends up with no hovered child.
            if (!this.node.isAttached) {
                found = null;
            } else {
                ValueHolder holder = new ValueHolder();
                // The traversal writes the matching child into holder, which stays empty if no
                // child matches.
                NodeUtils.traverseChildren(this, new MembersViewModel(holder, this, dragEvent, 4));

                found = (Traversable) holder.value;
            }

            node = (DragNode) found;
        }

        // Example: hovered was A and the position moved onto B. Then node is B and A differs from
        // B, so B is entered and updated, A is exited, and hoveredChild becomes B.
        if (node != null && hovered == null) {
            node.dispatchEntered(dragEvent);
            node.updateHover(dragEvent);

            DragNode nextSibling = this.nextSibling;
            if (nextSibling != null) {
                nextSibling.dispatchExited(dragEvent);
            }
        } else if (node == null && hovered != null) {
            DragNode nextSibling = this.nextSibling;
            if (nextSibling != null) {
                nextSibling.dispatchEntered(dragEvent);
                nextSibling.updateHover(dragEvent);
            }
            hovered.dispatchExited(dragEvent);
        } else if (!Intrinsics.areEqual(node, hovered)) {
                if (node != null) {
                    node.dispatchEntered(dragEvent);
                    node.updateHover(dragEvent);
                }
                if (hovered != null) {
                    hovered.dispatchExited(dragEvent);
                }
        } else if (node != null) {
                node.updateHover(dragEvent);
        } else {
            DragNode nextSibling = this.nextSibling;
            if (nextSibling != null) {
                nextSibling.updateHover(dragEvent);
            }
        }

        this.hoveredChild = node;
    }

    /**
     * Follows the same sibling-first rule as dispatchEntered.
     */
    public final void dispatchStartedEvent(DragEventData dragEvent) {
        DragNode nextSibling = this.nextSibling;
        if (nextSibling == null) {
            DragNode hovered = this.hoveredChild;
            if (hovered != null) {
                hovered.dispatchStartedEvent(dragEvent);
            }
        } else {
            nextSibling.dispatchStartedEvent(dragEvent);
        }
    }

    @Override
    public final void setTimestamp(long value) {
        this.timestamp = value;
    }

    /**
     * Returns the shared DragTraversalKey.KEY, which is the same for every DragNode.
     */
    @Override
    public final Object getValue() {
        return DragTraversalKey.KEY;
    }
}

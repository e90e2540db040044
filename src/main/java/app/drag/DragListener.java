/*
 * Receives Android drag events for a view and forwards them into a tree of DragNode objects under
 * a fresh root. A drag start runs a start traversal over the tree and notifies every node in
 * dragTargets. Location, enter and exit events go to the root's hover logic. When the drag ends,
 * an end traversal runs and dragTargets is emptied, and drops are passed to the root.
 */
package app.drag;

import app.ui.DragEventData;

import lang.BoolHolder;

import android.view.DragEvent;
import android.view.View;

import traversal.DragEndTraversal;
import traversal.DragStartTraversal;

import time.Timestamps;

import tree.TraversalAction;
import tree.NodeUtils;

import collection.NodeSet;
import collection.NodeSetIterator;

public final class DragListener implements View.OnDragListener, DragSubscriber {
    public final DragNode nodeRoot;
    public final NodeSet dragTargets;
    public final SharedNodeElement scope;

    /**
     * The root starts with timestamp 0, and scope holds a SharedNodeElement built around this
     * listener.
     */
    public DragListener() {
        DragNode root = new DragNode();
        Timestamps.Companion.getClass();
        root.timestamp = 0L;
        nodeRoot = root;
        dragTargets = new NodeSet();
        scope = new SharedNodeElement(this);
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        DragEventData data = new DragEventData(24, event);

        int action = event.getAction();
        NodeSet targets = this.dragTargets;
        DragNode root = this.nodeRoot;

        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                root.getClass();
                BoolHolder ok = new BoolHolder();
                DragStartTraversal traversal = new DragStartTraversal(data, root, ok);
                // Children are visited only when the root's own visit asks to continue the
                // traversal.
                if (traversal.invoke(root) == TraversalAction.ContinueTraversal) {
                    NodeUtils.traverseChildren(root, traversal);
                }
                // Android receives whatever the traversal left in ok, and that value decides
                // whether this view keeps receiving events for this drag.
                boolean result = ok.value;

                // Let every registered target know that a drag has started
                targets.getClass();
                NodeSetIterator iterator = new NodeSetIterator(targets);
                while (iterator.hasNext()) {
                    ((DragNode) iterator.next()).dispatchStartedEvent(data);
                }

                return result;

            case DragEvent.ACTION_DRAG_ENTERED:
                root.dispatchEntered(data);
                return false;

            case DragEvent.ACTION_DRAG_LOCATION:
                root.updateHover(data);
                return false;

            case DragEvent.ACTION_DRAG_EXITED:
                root.dispatchExited(data);
                return false;

            case DragEvent.ACTION_DRAG_ENDED:
                root.getClass();
                DragEndTraversal endsTraversal = new DragEndTraversal(14, data);
                if (endsTraversal.invoke(root) == TraversalAction.ContinueTraversal) {
                    NodeUtils.traverseChildren(root, endsTraversal);
                }
                // Emptying the set after the end traversal means the next drag's start
                // notification reaches only targets added after this point.
                targets.clear();
                return false;

            case DragEvent.ACTION_DROP:
                return root.dispatchDrop(data);

            default:
                return false;
        }
    }
}

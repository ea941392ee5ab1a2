/*
 * Keeps one tree node in step with a form. The label aspect sets the node's user object, the
 * expanded aspect decides whether the node holds child nodes, and the child aspect names the
 * Vector of child forms. The constructor links the node to this adaptor, registers with the
 * subject and replays the label and expanded aspects at once. While the node is expanded, added,
 * removed and cleared events for the child aspect insert or delete single child nodes through the
 * tree model. While it is collapsed those events are ignored, and the children are rebuilt on the
 * next expansion.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.tree.ViewTreeNode;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class LogicalNodeAspectAdaptor extends DefaultObserver {

    private String childAspect;

    private String expandedAspect;

    private String labelAspect;

    /**
     * Holds the last value read from the expanded element; it is false until the first update, so
     * child events that arrive earlier are dropped.
     */
    private boolean expanded;

    private DefaultTreeModel treeModel;

    private DefaultMutableTreeNode node;

    public LogicalNodeAspectAdaptor(DefaultTreeModel treeModel, ViewTreeNode node, Subject newSubject, String childAspect,
            String expandedAspect, String labelAspect) {
        super(labelAspect);
        this.treeModel = treeModel;
        this.node = node;
        this.childAspect = childAspect;
        this.expandedAspect = expandedAspect;
        this.labelAspect = labelAspect;
        node.setObserver(this);
        newSubject.register(this);
        notifyAspects(childAspect, expandedAspect, labelAspect, newSubject);
    }

    private void notifyAspects(String aspectChild, String aspectExpanded, String aspectLabel, Subject newSubject) {
        // Only the label and expanded aspects are replayed, and the child-aspect argument is
        // unused, because children are built when expanded turns true.
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspectLabel, newSubject));
        catchAspectUpdatedEvent(new AspectUpdatedEvent(aspectExpanded, newSubject));
    }

    private void addChildren(AspectUpdatedEvent event) {
        // Clears first so that repeating an expanded update rebuilds the list instead of appending
        // duplicates.
        clearChildren(event);
        Vector vec = (Vector) ((Form) event.getSource()).getElement(childAspect);
        // A missing child list leaves the node empty after the clear.
        if (vec == null) return;
        for (int i = 0; i < vec.size(); i++) {
            Form childInt = (Form) vec.get(i);
            DefaultMutableTreeNode childTreeNode = new DefaultMutableTreeNode(childInt);
            treeModel.insertNodeInto(childTreeNode, node, node.getChildCount());
        }
    }

    private void clearChildren(AspectUpdatedEvent event) {
        TreePath path = new TreePath(node.getPath());
        ((ViewTreeNode) node).getTree().collapsePath(path);
        node.removeAllChildren();
        ((ViewTreeNode) node).getTree().updateUI();
    }

    public void catchAspectAddedEvent(AspectAddedEvent event) {
        if (!expanded) return;
        if (childAspect.equals(event.getAspect())) {
            Object newChild = event.getValue();
            DefaultMutableTreeNode newChildTreeNode = new DefaultMutableTreeNode(newChild);
            treeModel.insertNodeInto(newChildTreeNode, node, node.getChildCount());
        }
    }

    public void catchAspectRemovedEvent(AspectRemovedEvent event) {
        if (!expanded) return;
        if (childAspect.equals(event.getAspect())) {
            Object oldChild = event.getValue();
            for (int i = 0; i < node.getChildCount(); i++) {
                DefaultMutableTreeNode oldTreeNode = (DefaultMutableTreeNode) node.getChildAt(i);
                // A child node goes when its user object equals the removed value.
                if (oldChild.equals(oldTreeNode.getUserObject())) {
                    treeModel.removeNodeFromParent(oldTreeNode);
                }
            }
        }
    }

    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
        if (labelAspect.equals(event.getAspect())) {
            Form form = ((Form) event.getSource());
            node.setUserObject(form.getElement(event.getAspect()));
            treeModel.nodeChanged(node);
        }
        if (expandedAspect.equals(event.getAspect())) {
            // Unboxed directly, so the expanded element must be a non-null Boolean.
            expanded = (Boolean) ((Form) event.getSource()).getElement(expandedAspect);
            if (expanded)
                addChildren(event);
            else
                clearChildren(event);
        }
    }

    public void catchAspectClearedEvent(AspectClearedEvent event) {
        if (!expanded) return;
        if (childAspect.equals(event.getAspect())) {
            int numChildren = node.getChildCount();
            for (int i = 0; i < numChildren; i++) {
                // Always removes index 0, because the remaining children shift down after each
                // removal; the count is read once before the loop.
                ViewTreeNode childNode = (ViewTreeNode) node.getChildAt(0);
                treeModel.removeNodeFromParent(childNode);
            }
        }
    }

    protected void onConnect(Subject newSubject) {
        notifyAspects(childAspect, expandedAspect, labelAspect, newSubject);
    }

    protected void onDisconnect(Subject oldSubject) {

        // Reuses the cleared handler to drop the child nodes, which acts only while the node is
        // expanded.
        if (oldSubject != null & childAspect != "")
            catchAspectClearedEvent(new AspectClearedEvent(childAspect, null));
    }

    @Override
	public void connect(Subject previous, Subject newSubject) {
    }

}

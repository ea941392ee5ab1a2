/*
 * Mirrors a form into a Swing tree. The nodeAspect value becomes parentNode's user object, and
 * each element of the collectionAspect vector becomes a child node appended under parentNode.
 * Every change goes through the DefaultTreeModel so that tree listeners are notified. On connect
 * the parent is refreshed and its children built; added, removed and cleared events on the
 * collection keep the children in step, and onDisconnect removes them all. Two constructors
 * register the adaptor as the node's observer and connect at once, while the third only sets
 * fields.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.tree.ViewTreeNode;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Data model class that contains (adapts) the aspect changes in a tree node
 *
 */
public class NodeAspectAdaptor extends DefaultObserver {

    protected String collectionAspect;
    protected String nodeAspect;
    protected DefaultTreeModel treeModel;
    protected DefaultMutableTreeNode parentNode;

    public NodeAspectAdaptor(DefaultTreeModel treeModel, ApplicationTreeNode nodeModel, Subject subject, String collectionAspect, String nodeAspect) {
        super(nodeAspect);
        this.treeModel = treeModel;
        this.parentNode = nodeModel;
        this.collectionAspect = collectionAspect;
        this.nodeAspect = nodeAspect;
        nodeModel.setObserver(this);
        // Connecting comes last so that treeModel and parentNode are set before the first fill
        // reads them.
        this.connect(subject);
    }

    public NodeAspectAdaptor(DefaultTreeModel treeModel, ViewTreeNode nodeModel, Subject subject, String collectionAspect, String nodeAspect) {
        // 004_epb's ViewTreeNode nodes; connects at once, like the constructor above.
        this(treeModel, (DefaultMutableTreeNode) nodeModel, collectionAspect, nodeAspect);
        // The delegated constructor has set every field before the observer is registered and the
        // subject connected.
        nodeModel.setObserver(this);
        this.connect(subject);
    }

    /**
     * Leaves connecting to the caller and does not register itself with the node.
     */
    public NodeAspectAdaptor(DefaultTreeModel treeModel, DefaultMutableTreeNode nodeModel, String collectionAspect, String nodeAspect) {
       super(nodeAspect);
        this.treeModel = treeModel;
        this.parentNode = nodeModel;
        this.collectionAspect = collectionAspect;
        this.nodeAspect = nodeAspect;
    }

    private void initiateFrom(String collectionAspect,String nodeAspect, Subject source) {
        // A built update event refreshes the parent's user object and fires nodeChanged before any
        // child is created.
        catchAspectUpdatedEvent(new AspectUpdatedEvent(nodeAspect, source));

        Form sourceContent = (Form) source;
        Vector elements = (Vector) sourceContent.getElement(collectionAspect);
        // In some cases, the collection has not been set
        if (elements==null) return;
        for (int element = 0; element < elements.size(); element++) {
            Form elementContent = (Form) elements.get(element);
            // The first children are plain nodes wrapping the element form, so removal matches
            // them by their user object.
            DefaultMutableTreeNode newChildNode = new DefaultMutableTreeNode(elementContent);
            treeModel.insertNodeInto(newChildNode, parentNode, parentNode.getChildCount());

        }

    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent event) {
        // check if event is aimed at the observed aspect

        if (collectionAspect.equals(event.getAspect())) {
            Object addedElement = event.getValue();
            DefaultMutableTreeNode newChildNode = new DefaultMutableTreeNode(addedElement);
            // Appending at the current child count puts new elements last, in the order they
            // arrive.
            treeModel.insertNodeInto(newChildNode, parentNode, parentNode.getChildCount());
        }
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent event) {

        // check if event is aimed at the observed aspect
        if (collectionAspect.equals(event.getAspect())) {
            Object bin = event.getValue();
            for (int node = 0; node < parentNode.getChildCount(); node++) {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) parentNode.getChildAt(node);
                // A child is matched by its API data (or its user object for plain nodes) equalling
                // the removed value, not by its position.
                Object data = (childNode instanceof ApplicationTreeNode)
                        ? ((ApplicationTreeNode) childNode).getAPI().getData() : childNode.getUserObject();
                // Each child whose data equals the removed value is removed, and a detached
                // ApplicationTreeNode loses its observer link; a child with null data never
                // matches.
                if (data != null && data.equals(event.getValue())) {
                    treeModel.removeNodeFromParent(childNode);
                    if (childNode instanceof ApplicationTreeNode) {
                        ((ApplicationTreeNode) childNode).setObserver(null);
                    }
                }
            }
        }
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {

        // check if event is aimed at the observed aspect
        if (this.nodeAspect.equals(event.getAspect())) {
            Form sourceContent = (Form) event.getSource();
            Object value = sourceContent.getElement(event.getAspect());
            // A null value leaves the previous user object in place, but listeners are still told
            // the node changed.
            if (value != null) {
                parentNode.setUserObject(value);
            }

            treeModel.nodeChanged(parentNode);
        }
    }

    @Override
    public void catchAspectClearedEvent(AspectClearedEvent event) {
        // check if event is aimed at the observed aspect
        if (collectionAspect.equals(event.getAspect())) {
            // Children are taken from the end, so each removal leaves the remaining indices valid;
            // with three children, indices 2, 1 and 0 go in turn.
            while (parentNode.getChildCount() > 0) {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) parentNode.getChildAt(parentNode.getChildCount() - 1);
                treeModel.removeNodeFromParent(childNode);
                if (childNode instanceof ApplicationTreeNode) {
                    ((ApplicationTreeNode) childNode).setObserver(null);
                }
            }
        }
    }

    public void connect(Subject rowSubject, Subject columnSubject) {
    }

    @Override
    protected void onConnect(Subject subject) {
        initiateFrom(collectionAspect,nodeAspect,subject);
    }

    @Override
    protected void onDisconnect(Subject target) {
        // Clearing reuses the cleared-event handler with a built event whose source is null, which
        // is enough because that handler reads only the aspect.
        if ((target!=null) & (collectionAspect!="")) {
            catchAspectClearedEvent(
            new AspectClearedEvent(collectionAspect,null));
        }
    }

}

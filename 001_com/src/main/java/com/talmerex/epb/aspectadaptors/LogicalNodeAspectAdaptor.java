package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * An aspect adaptor responsible for maintaining a list of logical nodes under an
 * element within a tree view.
 * It will synchronize the display of logical nodes with a boolean property that determines whether
 * the logical nodes are visible or not. If showing, the child nodes are kept in step with
 * additions to, removals from and clearing of the observed collection.
 */
public class LogicalNodeAspectAdaptor extends DefaultObserver{

    /**
     * The name of the aspect responsible for containing the logical nodes.
     */
    private String collectionAspect;

    /**
     * The name of the aspect which determines whether the subtree is currently
     * showing or not.
     */
    private String logicalAspect;

    /**
     * The name of the aspect that contains the item displayed by the parent node.
     * The parent node must be of type ApplicationTreeNode.
     */
    private String nodeAspect;

    /**
     * Determines whether child nodes should be shown or not.
     */
    private boolean childrenVisible = false;

    /**
     * The tree model displaying the tree nodes.
     */
    private DefaultTreeModel treeModel;

    /**
     * The parent node, which should be of type ApplicationTreeNode, contains
     * the children for the logical elements.
     */
    private DefaultMutableTreeNode parentNode;

    /**
     * Constructor.
     *
     * @param treeModel tree model
     * @param nodeModel node that contains all the logical nodes that are being synchronized.
     * @param target subject that contains the collection.
     * @param collectionAspect name of the aspect that contains the collection of items that are synchronized with logical nodes.
     * @param logicalAspect determines whether the logical nodes should be shown or not.
     * @param nodeAspect the aspect which contains the main item that is displayed by the parent node.
     */
    public LogicalNodeAspectAdaptor(DefaultTreeModel treeModel, ApplicationTreeNode nodeModel, Subject target, String collectionAspect, String logicalAspect, String nodeAspect){
	// Registered under the node aspect, but the handlers also react to the collection and
	// visibility aspects.
	super(nodeAspect);
	this.treeModel = treeModel;
	parentNode = nodeModel;
	this.collectionAspect = collectionAspect;
	this.logicalAspect = logicalAspect;
	this.nodeAspect = nodeAspect;
	// The node keeps this observer so it can be reached from the tree.
	nodeModel.setObserver(this);
	target.register(this);
	// Registering and initialising here means the node reflects the target's data before the
	// constructor returns.
	initiateFrom(collectionAspect, logicalAspect, nodeAspect, target);
    }

    /**
     * Initialise the node and its children from the current data of the source.
     */
    private void initiateFrom(String paspect, String laspect, String chaspect, Subject source){
	//get the subnodes and populate the tree
	catchAspectUpdatedEvent(new AspectUpdatedEvent(chaspect, source));
	// The visibility aspect is handled after the node aspect, and it is what shows or hides the
	// children.
	catchAspectUpdatedEvent(new AspectUpdatedEvent(laspect, source));
    }

    /**
     * Show the child nodes so that the user can see them
     * within the tree view.
     */
    private void showChildren(AspectUpdatedEvent event){
        // Always starts from an empty parent, so repeated show calls never duplicate children.
        hideChildren(event);
        Form sourceContent = (Form)event.getSource();
        Vector elements = (Vector)sourceContent.getElement(collectionAspect);
        // A missing collection leaves the parent with no children.
        if(elements == null){
            return;
        }
        for(int element =0; element<elements.size();element++){
            Form elementContent = (Form)elements.get(element);
            DefaultMutableTreeNode newChildNode = new DefaultMutableTreeNode(elementContent);
	    // Appending at the current child count keeps the children in the collection's order; the
	    // model notifies its listeners.
	    treeModel.insertNodeInto(newChildNode, parentNode, parentNode.getChildCount());
        }
    }

    /**
     * Hide the child nodes so that the user cannot see them within the tree view.
     */
    private void hideChildren(AspectUpdatedEvent event){
        //Collapse the parent node before its children are removed.
        TreePath path = new TreePath(parentNode.getPath());
        ((ApplicationTreeNode)parentNode).getEnclosingTreeView().collapsePath(path);

        // Removed on the node itself rather than through the model, so no removal events fire; the
        // view is refreshed below instead.
        parentNode.removeAllChildren();
        //Update the UI of the tree view after the children were removed.
        ((ApplicationTreeNode)parentNode).getEnclosingTreeView().updateUI();
    }

    /*
     * @see com.talmerex.epb.framework.Observer#connect(com.talmerex.epb.framework.Subject)
     */
    public void connect(Subject rowSubject, Subject columnSubject){
    }

    /**
     * Listen for new elements within the collection.
     *
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectAddedEvent(com.talmerex.epb.framework.AspectAddedEvent)
     */
    public void catchAspectAddedEvent(AspectAddedEvent event){
	// While hidden, collection changes are ignored; showChildren rebuilds from the whole
	// collection once visible again.
	if(!childrenVisible){
	    return;
	}
	if(collectionAspect.equals(event.getAspect())){
	    Object addedElement = event.getValue();
	    DefaultMutableTreeNode newChildNode = new DefaultMutableTreeNode(addedElement);
	    treeModel.insertNodeInto(newChildNode, parentNode, parentNode.getChildCount());
	}
    }

    /**
     * Listen for removal of elements within the collection.
     *
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectRemovedEvent(com.talmerex.epb.framework.AspectRemovedEvent)
     */
    public void catchAspectRemovedEvent(AspectRemovedEvent event){
	if(!childrenVisible){
	    return;
	}
	if(collectionAspect.equals(event.getAspect())){
	    event.getValue();
	    //find and remove from the tree
	    DefaultMutableTreeNode childNode;
	    for(int node=0;node<parentNode.getChildCount();node++){
		childNode = ((DefaultMutableTreeNode)parentNode.getChildAt(node));
		// A child matches when its user object equals the removed value.
		if(childNode.getUserObject() != null && childNode.getUserObject().equals(event.getValue())){
		    treeModel.removeNodeFromParent(childNode);
		}
	    }
	}
    }

    /**
     * Listen for changes to the aspect which contains the item exclusively
     * associated with this node, and to the aspect controlling child visibility.
     *
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectUpdatedEvent(com.talmerex.epb.framework.AspectUpdatedEvent)
     */
    public void catchAspectUpdatedEvent(AspectUpdatedEvent event){
        if(nodeAspect.equals(event.getAspect())){
            // update the node user data when the node aspect changes
            Form sourceContent = (Form)event.getSource();
            // The parent's user object is replaced by the aspect's value; nodeChanged lets the
            // view redraw that node.
            parentNode.setUserObject(sourceContent.getElement(event.getAspect()));
	    treeModel.nodeChanged(parentNode);
        }
        if(logicalAspect.equals(event.getAspect())){
	    // update the property that controls the visibility of child nodes
            Form source = (Form)event.getSource();
            // A null or non-Boolean value keeps the previous visibility, and the children are
            // shown or hidden again according to it.
            if(source.getElement(logicalAspect) instanceof Boolean){
        	childrenVisible = ((Boolean)source.getElement(logicalAspect)).booleanValue();
            }
            if(childrenVisible){
                showChildren(event);
            }
            else{
        	hideChildren(event);
            }
        }
    }

    /**
     * Listen for clearing of the collection.
     *
     * @see com.talmerex.epb.framework.DefaultObserver#catchAspectClearedEvent(com.talmerex.epb.framework.AspectClearedEvent)
     */
    public void catchAspectClearedEvent(AspectClearedEvent event){
	if(!childrenVisible){
	    return;
	}
	if(collectionAspect.equals(event.getAspect())){
	    //remove the logical nodes.
	    int childCount = parentNode.getChildCount();
	    DefaultMutableTreeNode childNode;
	    //Remove all children and their subtrees, always taking the first child
	    // since the indices shift with each removal.
	    for(int node=0;node<childCount;node++){
		// With three children, three removals at index 0 empty the parent.
		childNode = ((DefaultMutableTreeNode)parentNode.getChildAt(0));
		treeModel.removeNodeFromParent(childNode);
	    }
	}
    }

    /**
     * When this aspect adaptor is disconnected, the node's children
     * are removed.
     *
     * @see com.talmerex.epb.framework.DefaultObserver#onDisconnect(com.talmerex.epb.framework.Subject)
     */
    protected void onDisconnect(Subject target){
	//If there is a collection and there is a target,
	// remove the subtree.
	if(target!=null & collectionAspect!=""){
	    // The event's source is null; the clear handler never reads it, and it only acts while
	    // children are visible.
	    catchAspectClearedEvent(new AspectClearedEvent(collectionAspect, null));
	}
    }

    /**
     * When this aspect adaptor is connected, the node and its children are
     * initiated from the subject.
     *
     * @see com.talmerex.epb.framework.DefaultObserver#onConnect(com.talmerex.epb.framework.Subject)
     */
    protected void onConnect(Subject subject){
	// Same order as construction: node data first, then visibility, which rebuilds or removes the
	// children.
	initiateFrom(collectionAspect, logicalAspect, nodeAspect, subject);
    }
}

/*
 * Keeps a Swing tree node in step with a form: the node's user object holds the node aspect's
 * value, and its children mirror the forms in the child aspect collection. On connect,
 * populateNode sets the node label and appends one child per form. Later added, removed and
 * cleared events for the child aspect insert or remove children through the DefaultTreeModel, so
 * tree listeners are notified. The first constructor registers itself as the ViewTreeNode's
 * observer and connects at once; the second only stores its arguments and leaves connecting to the
 * caller.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.tree.ViewTreeNode;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
* This class displays an aspect on this nodes name, and
* maps it's children to a collection aspect.
*
*/
public class NodeAspectAdaptor extends DefaultObserver {

  /**
   * All inserts, removals and change notices go through this model, so attached views redraw.
   */
  protected DefaultTreeModel treeModel;
  protected DefaultMutableTreeNode node;
  protected String childAspect;
  protected String nodeAspect;

  public NodeAspectAdaptor(DefaultTreeModel model, ViewTreeNode node,
                           Subject source, String childAspect,
                           String nodeAspect){
    super(nodeAspect);
    this.treeModel = model;
    this.node = node;
    this.childAspect = childAspect;
    this.nodeAspect = nodeAspect;
    node.setObserver(this);
    connect(source);
  }

  public NodeAspectAdaptor(DefaultTreeModel model, DefaultMutableTreeNode node,
                           String childAspect,
                           String nodeAspect){
    super(nodeAspect);
    this.treeModel = model;
    this.node = node;
    this.childAspect = childAspect;
    this.nodeAspect = nodeAspect;
  }

  private void populateNode(String childAspect, String nodeAspect,
                            Subject source){
    // Reuses the update handler with a synthetic event to set the node's own label before any
    // children are added.
    catchAspectUpdatedEvent(new AspectUpdatedEvent(nodeAspect,
                                                     source));

    Vector nodesFroms = (Vector)((Form)source).getElement(childAspect);
    // A source with no collection under the child aspect leaves the node without children.
    if(nodesFroms == null){
      return;
    }
    for(int i = 0; i < nodesFroms.size(); i++){
      Form f = (Form)nodesFroms.get(i);
      DefaultMutableTreeNode node = new DefaultMutableTreeNode(f);
      // Each child is appended at the current end, so child order follows the collection order.
      treeModel.insertNodeInto(node, this.node, this.node.getChildCount());
    }
  }

  /**
  * Adds a child node for a value added
  * to the child aspect.
  *
  */
  public void catchAspectAddedEvent(AspectAddedEvent evt){
    if(childAspect.equals(evt.getAspect())){
      Object o = evt.getValue();
      DefaultMutableTreeNode child = new DefaultMutableTreeNode(o);
      // The new child always goes last, whatever position the event carries.
      treeModel.insertNodeInto(child, node, node.getChildCount());
    }
  }

  public void catchAspectRemovedEvent(AspectRemovedEvent evt){
    if(childAspect.equals(evt.getAspect())){

      Object o = evt.getValue();
      // Children may be ViewTreeNodes or plain nodes. A child matches when its api data, or for a
      // plain node its user object, equals the removed value.
      for(int i = 0; i < node.getChildCount(); i++){
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
        // A ViewTreeNode is matched by its api data, and a plain node by its user object.
        Object data = (child instanceof ViewTreeNode)
            ? ((ViewTreeNode)child).getApi().getData() : child.getUserObject();
        if(data.equals(evt.getValue())){
          // Removal goes through the tree model so listeners see it, and a ViewTreeNode is
          // unhooked from its observer afterwards.
          treeModel.removeNodeFromParent(child);
          if(child instanceof ViewTreeNode){
            ((ViewTreeNode)child).setObserver((com.talmerex.epb.framework.Observer)null);
          }
        }
      }
    }
  }

  public void catchAspectUpdatedEvent(AspectUpdatedEvent evt){
    if(nodeAspect.equals(evt.getAspect())){
      Form f = (Form)evt.getSource();
      Object o = f.getElement(evt.getAspect());
      // A null value keeps the previous label, but nodeChanged still fires so the node is redrawn.
      if(o != null){
        node.setUserObject(o);
      }
      treeModel.nodeChanged(node);
    }
  }

  public void catchAspectClearedEvent(AspectClearedEvent evt){
    if(childAspect.equals(evt.getAspect())){
      while(node.getChildCount() > 0){
        // Takes the last child each time, so the remaining indices stay valid while the count
        // drops to zero.
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(node.getChildCount() - 1);
        treeModel.removeNodeFromParent(child);
        if(child instanceof ViewTreeNode){
          ((ViewTreeNode)child).setObserver((com.talmerex.epb.framework.Observer)null);
        }
      }
    }
  }

  protected void onConnect(Subject source){
    populateNode(childAspect, nodeAspect, source);
  }

  protected void onDisconnect(Subject source){
    if(source != null & childAspect != ""){
      // Reuses the cleared handler to remove the children; the synthetic event carries no source.
      catchAspectClearedEvent(new AspectClearedEvent(childAspect, null));
    }
  }

  public void connect(Subject source, Subject other){}
}

package com.talmerex.epb.nodemodels;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * This is the node that represents the root 
 * node in any of the treeViews in the application.
 * This node has no specific tasks to be completed as all
 * the tasks are inherited by the standard mutable tree node.
 */
public class RootTreeNode extends DefaultMutableTreeNode{

	protected DefaultTreeModel treeModel;
	
	public RootTreeNode(){
		
	}
	
	public void setEnclosingTreeModel(DefaultTreeModel treeModel){
		this.treeModel = treeModel;
	}
	
}

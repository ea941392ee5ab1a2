package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The treenode for a new building project from which the
 * construction tree model can be extracted.
 *
 */
public class NewBuildingProject_DNode extends ApplicationTreeNode{
	
	public NewBuildingProject_DNode(){}
	
	@Override
	public void doubleClickEvent() {}

	@Override
	public void rightClickEvent() {}

	@Override
	public void selectionEvent() {
		// Selection only ever shows the empty view. This node has no editor of its own.
		setViewToDisplay(EmptyView.getInstance(parent));
	}

	// does not add any child node
	public void insert(DefaultMutableTreeNode node, int position) {
	}

}

/*
 * A labelled node that shows the empty view when selected and ignores double and right clicks.
 */
package com.talmerex.epb.nodemodels;

import com.talmerex.epb.views.application.EmptyView;

public class StructureTreeNode extends ApplicationTreeNode {

	public StructureTreeNode(String label){
		super();
		super.setUserObject(label);
	}
	
    public void selectionEvent(){
		setViewToDisplay(EmptyView.getInstance(parent));
	}
	
	public void doubleClickEvent(){}
	
    public void rightClickEvent(){}
}

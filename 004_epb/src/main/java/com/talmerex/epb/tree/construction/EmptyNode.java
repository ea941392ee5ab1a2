/*
 * Tree node that, when activated, shows EmptyView for the parent frame; refresh, dispose and
 * addNode do nothing, so selecting it only swaps the displayed view.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;

public class EmptyNode extends ViewTreeNode {

	@Override
	public void activate() {
		this.setView(EmptyView.getInstance(parent));
	}

	@Override
	public void refresh() {
		
	}
	public void addNode(final DefaultMutableTreeNode nodeModel, int index){}

	@Override
	public void dispose() {
		
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.application.EmptyView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Transparant_LNode extends LibraryTreeNode {

	public Transparant_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// This grouping node has no library view of its own and shows the empty view.
		setViewToDisplay(EmptyView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

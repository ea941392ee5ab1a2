package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.application.EmptyView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class VentilationGrate_LNode extends LibraryTreeNode {

	public VentilationGrate_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// This node has no library view of its own; it shows the empty view.
		setViewToDisplay(EmptyView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

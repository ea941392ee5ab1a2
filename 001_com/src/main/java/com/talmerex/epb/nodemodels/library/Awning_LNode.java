package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.AwningLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Awning_LNode extends LibraryTreeNode {

	public Awning_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the awning library view for the parent, then connects this node's API.
		setViewToDisplay(AwningLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.FloorsLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Floors_LNode extends LibraryTreeNode {

	public Floors_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the floors library view for the parent, then connects the API.
		setViewToDisplay(FloorsLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

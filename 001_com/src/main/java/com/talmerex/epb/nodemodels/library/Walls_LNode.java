package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.WallLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Walls_LNode extends LibraryTreeNode {

	public Walls_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the wall library view for the parent, then connects the API.
		setViewToDisplay(WallLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

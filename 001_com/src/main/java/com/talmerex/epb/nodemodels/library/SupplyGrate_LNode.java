package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.SupplyGrateLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class SupplyGrate_LNode extends LibraryTreeNode {

	public SupplyGrate_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the supply grate library view for the parent, then connects the API.
		setViewToDisplay(SupplyGrateLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.ExhaustGrateLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class ExhaustGrate_LNode extends LibraryTreeNode {

	public ExhaustGrate_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the exhaust grate library view for the parent, then connects the API.
		setViewToDisplay(ExhaustGrateLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

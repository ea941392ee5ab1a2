package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.FittingLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Fitting_LNode extends LibraryTreeNode {

	public Fitting_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the fitting library view for the parent, then connects the API.
		setViewToDisplay(FittingLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

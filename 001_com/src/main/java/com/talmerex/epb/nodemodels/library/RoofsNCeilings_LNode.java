package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.RoofsNCeilingsLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class RoofsNCeilings_LNode extends LibraryTreeNode {

	public RoofsNCeilings_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the roofs and ceilings library view for the parent, then connects the
		// API.
		setViewToDisplay(RoofsNCeilingsLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

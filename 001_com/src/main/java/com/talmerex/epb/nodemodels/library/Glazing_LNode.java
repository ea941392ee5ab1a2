package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.GlazingLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Glazing_LNode extends LibraryTreeNode {

	public Glazing_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the glazing library view for the parent, then connects the API.
		setViewToDisplay(GlazingLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

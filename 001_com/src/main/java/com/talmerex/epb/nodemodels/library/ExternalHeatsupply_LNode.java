package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.ExternalHeatsupplyLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class ExternalHeatsupply_LNode extends LibraryTreeNode {

	public ExternalHeatsupply_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the external heat supply library view for the parent, then connects the
		// API.
		setViewToDisplay(ExternalHeatsupplyLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.facadeopenings.TransparantDoorLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class TransparantDoor_LNode extends LibraryTreeNode {

	public TransparantDoor_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the transparent door library view for the parent, then connects the API.
		setViewToDisplay(TransparantDoorLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.facadeopenings.OpaqueDoorLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class DoorsNGates_LNode extends LibraryTreeNode {

	public DoorsNGates_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Doors and gates use the opaque door library view; the API is connected after it.
		setViewToDisplay(OpaqueDoorLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

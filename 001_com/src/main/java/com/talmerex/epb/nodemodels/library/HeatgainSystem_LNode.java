package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.HeatgainSystemLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class HeatgainSystem_LNode extends LibraryTreeNode {

	public HeatgainSystem_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the heat gain system library view for the parent, then connects the API.
		setViewToDisplay(HeatgainSystemLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

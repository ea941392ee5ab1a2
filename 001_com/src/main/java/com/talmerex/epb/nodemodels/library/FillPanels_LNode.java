package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.FillPanelsLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class FillPanels_LNode extends LibraryTreeNode {

	public FillPanels_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the fill panels library view for the parent, then connects the API.
		setViewToDisplay(FillPanelsLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

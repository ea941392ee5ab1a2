package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.HeatGeneratorLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class HeatGenerator_LNode extends LibraryTreeNode {

	public HeatGenerator_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the heat generator library view for the parent, then connects the API.
		setViewToDisplay(HeatGeneratorLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.CompressionCoolingLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class CompressionCooling_LNode extends LibraryTreeNode {

	public CompressionCooling_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the compression cooling library view for the parent, then connects the
		// API.
		setViewToDisplay(CompressionCoolingLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

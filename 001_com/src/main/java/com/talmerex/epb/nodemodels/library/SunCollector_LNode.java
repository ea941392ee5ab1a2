package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.SunCollectorLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class SunCollector_LNode extends LibraryTreeNode {

	public SunCollector_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the sun collector library view for the parent, then connects the API.
		setViewToDisplay(SunCollectorLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

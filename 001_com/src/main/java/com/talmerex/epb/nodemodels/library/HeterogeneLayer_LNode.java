package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.HeterogeneLayerLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class HeterogeneLayer_LNode extends LibraryTreeNode {

	public HeterogeneLayer_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the heterogeneous layer library view for the parent, then connects the
		// API.
		setViewToDisplay(HeterogeneLayerLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

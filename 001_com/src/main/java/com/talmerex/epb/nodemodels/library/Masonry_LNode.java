package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.MasonryLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Masonry_LNode extends LibraryTreeNode {

	public Masonry_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the masonry library view for the parent, then connects the API.
		setViewToDisplay(MasonryLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

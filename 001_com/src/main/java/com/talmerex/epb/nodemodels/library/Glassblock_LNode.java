package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.facadeopenings.GlassblockLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Glassblock_LNode extends LibraryTreeNode {

	public Glassblock_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the glass block library view for the parent, then connects the API.
		setViewToDisplay(GlassblockLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

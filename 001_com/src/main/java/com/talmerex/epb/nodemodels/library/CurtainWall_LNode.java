package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.facadeopenings.CurtainWallLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class CurtainWall_LNode extends LibraryTreeNode {

	public CurtainWall_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the curtain wall library view for the parent, then connects this node's
		// API.
		setViewToDisplay(CurtainWallLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.OpaqueMaterialsLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class OpaqueMaterials_LNode extends LibraryTreeNode {

	public OpaqueMaterials_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the opaque materials library view for the parent, then connects the API.
		setViewToDisplay(OpaqueMaterialsLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.PVPanelLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class PVPanel_LNode extends LibraryTreeNode {

	public PVPanel_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the PV panel library view for the parent, then connects the API.
		setViewToDisplay(PVPanelLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

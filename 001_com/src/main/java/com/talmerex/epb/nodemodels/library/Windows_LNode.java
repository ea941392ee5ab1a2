package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.facadeopenings.WindowsLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class Windows_LNode extends LibraryTreeNode {

	public Windows_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the windows library view for the parent, then connects the API.
		setViewToDisplay(WindowsLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

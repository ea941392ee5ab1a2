package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.WindowProfilesLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class WindowProfiles_LNode extends LibraryTreeNode {

	public WindowProfiles_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the window profiles library view for the parent, then connects the API.
		setViewToDisplay(WindowProfilesLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

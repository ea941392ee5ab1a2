package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.PreferentNotPreferentLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class PreferentNotPreferent_LNode extends LibraryTreeNode {

	public PreferentNotPreferent_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the preferent or not preferent library view for the parent, then
		// connects the API.
		setViewToDisplay(PreferentNotPreferentLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

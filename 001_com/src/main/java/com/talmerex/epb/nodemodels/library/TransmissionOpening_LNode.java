package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.TransmissionOpeningLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class TransmissionOpening_LNode extends LibraryTreeNode {

	public TransmissionOpening_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Selecting shows the transmission opening library view for the parent, then connects the
		// API.
		setViewToDisplay(TransmissionOpeningLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

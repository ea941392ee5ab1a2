package com.talmerex.epb.nodemodels.library;

import com.talmerex.epb.views.library.HPLibraryView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class HeatPump_LNode extends LibraryTreeNode {

	public HeatPump_LNode(String name) {
		super(name);
	}

	@Override
	public void selectionEvent() {
		// Heat pumps use the HP library view for the parent; the API is connected after it.
		setViewToDisplay(HPLibraryView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
}

package com.talmerex.epb.nodemodels.kv;

import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.application.EmptyView;

/**
 * This class is used to controle a connected view.
 * 
 *
 */
public class KVVolume_RNode extends ResultTreeNode {

	/**
	 * Result node with an empty name; selecting it shows only the empty view.
	 */
	public KVVolume_RNode() {
		super("");
	}

	@Override
	public void selectionEvent() {
		// The view is set first, then the API is connected through libraryViewProvider.
		setViewToDisplay(EmptyView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}

	@Override
	public void doubleClickEvent() {
		// Intentionally left blank
	}

	@Override
	public void rightClickEvent() {
		// Intentionally left blank
	}

}

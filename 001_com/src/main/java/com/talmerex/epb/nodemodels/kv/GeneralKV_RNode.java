/*
 * Result tree node built from a display name and an application API; selecting it shows the result
 * view obtained for its parent and connects that view to the api field.
 */
package com.talmerex.epb.nodemodels.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.views.kv.Results_GEN_KV_View;

public class GeneralKV_RNode extends ResultTreeNode {

	public GeneralKV_RNode(String name, ApplicationAPI api) {
		// The name goes to the result-node superclass before the API is set.
		super(name);
		this.setAPI(api);
	}

	@Override
	public void selectionEvent() {
		setViewToDisplay(Results_GEN_KV_View.getInstance(parent));
		libraryViewProvider.connectToAPI(api);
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

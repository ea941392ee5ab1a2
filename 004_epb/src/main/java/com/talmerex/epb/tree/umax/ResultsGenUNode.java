/*
 * Labeled tree node that shows the shared results view bound to the given API when activated;
 * refresh and dispose do nothing.
 */
package com.talmerex.epb.tree.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.umax.Results_GEN_U_View;

public class ResultsGenUNode extends AbstractLabelNode{

	public ResultsGenUNode(String title, ApplicationAPI api) {
		super(title);
		setApi(api);
	}

	@Override
	public void refresh() {
		//do nothing
	}

	@Override
	public void activate() {
		this.setView(Results_GEN_U_View.getInstance(parent));
		// Binds through the api field directly; the constructor filled it via setApi.
		view.connectToAPI(api);
	}

	@Override
	public void dispose() {
		//do nothing
	}
}

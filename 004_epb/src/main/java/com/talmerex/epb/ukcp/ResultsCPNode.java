/*
 * Labelled tree node that keeps the application API given at construction and, on activation,
 * shows the CP results view bound to it. Its refresh and dispose do nothing.
 */
package com.talmerex.epb.ukcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.ukcp.Results_GEN_CP_View;

public class ResultsCPNode extends AbstractLabelNode {

	public ResultsCPNode(String name, ApplicationAPI api) {
		super(name);
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		this.setView(Results_GEN_CP_View.getInstance(parent));
		this.view.connectToAPI(api);
	}

	@Override
	public void refresh()
	{
	}

	@Override
	public void dispose()
	{
	}

}

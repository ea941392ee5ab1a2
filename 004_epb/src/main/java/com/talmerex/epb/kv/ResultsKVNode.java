/*
 * Labelled tree node that takes its application API at construction and, on activation, shows the
 * KV results view bound to that API.
 */
package com.talmerex.epb.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.views.kv.Results_GEN_KV_View;

public class ResultsKVNode extends AbstractLabelNode{

	public ResultsKVNode(String name, ApplicationAPI api) {
		super(name);
		// The API is stored here so that activate can hand it to the view.
		this.setApi(api);
	}


	@Override
	public void activate()
	{
		this.setView(Results_GEN_KV_View.getInstance(parent));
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

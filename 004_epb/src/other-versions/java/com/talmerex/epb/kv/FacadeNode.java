/*
 * Tree node for a facade that stores its facade API and, on activation, shows the KV facade input
 * view connected to that API.
 */
package com.talmerex.epb.kv;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.kv.FacadeKVInputView;

public class FacadeNode extends ViewTreeNode{

	public FacadeNode(FacadeAPI api) {
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		this.setView(FacadeKVInputView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}

	@Override
	public void refresh()
	{
		
	}

	@Override
	public void dispose() {
		
	}

}

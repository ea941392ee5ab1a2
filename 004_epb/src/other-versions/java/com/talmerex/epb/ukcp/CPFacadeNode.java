/*
 * Tree node for a facade that stores its facade API and, on activation, shows the CP facade input
 * view connected to that API.
 */
package com.talmerex.epb.ukcp;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.ukcp.FacadeCPInputView;

public class CPFacadeNode extends ViewTreeNode{

	public CPFacadeNode(FacadeAPI api) {
		
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		this.setView(FacadeCPInputView.getInstance(parent));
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

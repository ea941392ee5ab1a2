/*
 * Library tree node that, on activation, shows the heterogeneous layer library view and connects
 * it to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.HeterogeneLayerLibraryView;

public class HeterogeneLayerLibraryNode extends LibraryNode
{

	public HeterogeneLayerLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(HeterogeneLayerLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

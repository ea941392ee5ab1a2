/*
 * Library tree node that, on activation, shows the supply grate library view and connects it to
 * the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.SupplyGrateLibraryView;

public class SupplyGrateLibraryNode extends LibraryNode
{

	public SupplyGrateLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(SupplyGrateLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

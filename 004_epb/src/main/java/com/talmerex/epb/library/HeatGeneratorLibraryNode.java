/*
 * Library tree node that, on activation, shows the heat generator library view and connects it to
 * the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.HeatGeneratorLibraryView;

public class HeatGeneratorLibraryNode extends LibraryNode
{

	public HeatGeneratorLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(HeatGeneratorLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the heat gain system library view and connects it
 * to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.HeatgainSystemLibraryView;

public class HeatgainSystemLibraryNode extends LibraryNode
{

	public HeatgainSystemLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(HeatgainSystemLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

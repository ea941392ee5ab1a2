/*
 * Library tree node that, on activation, shows the fill panels library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.FillPanelsLibraryView;

public class FillPanelsLibraryNode extends LibraryNode
{

	public FillPanelsLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(FillPanelsLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the roofs and ceilings library view and connects it
 * to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.RoofsNCeilingsLibraryView;

public class RoofsNCeilingsLibraryNode extends LibraryNode
{

	public RoofsNCeilingsLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(RoofsNCeilingsLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

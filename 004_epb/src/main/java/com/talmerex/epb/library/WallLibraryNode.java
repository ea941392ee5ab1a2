/*
 * Library tree node that, on activation, shows the wall library view and connects it to the node's
 * API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.WallLibraryView;

public class WallLibraryNode extends LibraryNode
{

	public WallLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(WallLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

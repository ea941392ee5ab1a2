/*
 * Library tree node that, on activation, shows the curtain wall library view and connects it to
 * the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.facadeopenings.CurtainWallLibraryView;

public class CurtainWallLibraryNode extends LibraryNode
{

	public CurtainWallLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(CurtainWallLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

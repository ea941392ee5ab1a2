/*
 * Library tree node that, on activation, shows the glass block library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.facadeopenings.GlassblockLibraryView;

public class GlassblockLibraryNode extends LibraryNode
{

	public GlassblockLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(GlassblockLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

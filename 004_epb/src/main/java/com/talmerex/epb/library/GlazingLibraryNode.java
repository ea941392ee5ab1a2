/*
 * Library tree node that, on activation, shows the glazing library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.GlazingLibraryView;

public class GlazingLibraryNode extends LibraryNode
{

	public GlazingLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(GlazingLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

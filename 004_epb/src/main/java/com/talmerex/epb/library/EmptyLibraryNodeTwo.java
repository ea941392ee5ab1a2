/*
 * Library node whose activation shows the shared empty view and connects it to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.application.EmptyView;

public class EmptyLibraryNodeTwo extends LibraryNode
{

	public EmptyLibraryNodeTwo(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(EmptyView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

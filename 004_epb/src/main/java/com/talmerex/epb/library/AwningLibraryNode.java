/*
 * Library tree node that, on activation, shows the awning library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.AwningLibraryView;

public class AwningLibraryNode extends LibraryNode
{

	public AwningLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(AwningLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the floors library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.FloorsLibraryView;

public class FloorsLibraryNode extends LibraryNode
{

	public FloorsLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(FloorsLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the fitting library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.FittingLibraryView;

public class FittingLibraryNode extends LibraryNode
{

	public FittingLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(FittingLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

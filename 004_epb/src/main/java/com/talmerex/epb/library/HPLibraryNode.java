/*
 * Library tree node that, on activation, shows the HP library view and connects it to the node's
 * API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.HPLibraryView;

public class HPLibraryNode extends LibraryNode
{

	public HPLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(HPLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

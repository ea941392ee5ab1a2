/*
 * Library tree node that, on activation, shows the opaque door library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.facadeopenings.OpaqueDoorLibraryView;

public class OpaqueDoorLibraryNode extends LibraryNode
{

	public OpaqueDoorLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(OpaqueDoorLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

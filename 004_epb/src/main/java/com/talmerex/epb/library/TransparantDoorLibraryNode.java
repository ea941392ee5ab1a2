/*
 * Library tree node that, on activation, shows the transparent door library view and connects it
 * to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.facadeopenings.TransparantDoorLibraryView;

public class TransparantDoorLibraryNode extends LibraryNode
{

	public TransparantDoorLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(TransparantDoorLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the opaque materials library view and connects it
 * to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.OpaqueMaterialsLibraryView;

public class OpaqueMaterialsLibraryNode extends LibraryNode
{

	public OpaqueMaterialsLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(OpaqueMaterialsLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

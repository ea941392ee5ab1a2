/*
 * Library tree node that, on activation, shows the PV panel library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.PVPanelLibraryView;

public class PVPanelLibraryNode extends LibraryNode
{

	public PVPanelLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(PVPanelLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

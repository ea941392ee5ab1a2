/*
 * Library tree node that, on activation, shows the compression cooling library view and connects
 * it to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.CompressionCoolingLibraryView;

public class CompressionCoolingLibraryNode extends LibraryNode
{

	public CompressionCoolingLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(CompressionCoolingLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the windows library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.facadeopenings.WindowsLibraryView;

public class WindowsLibraryNode extends LibraryNode
{

	public WindowsLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(WindowsLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

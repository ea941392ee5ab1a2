/*
 * Library tree node that, on activation, shows the window profiles library view and connects it to
 * the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.WindowProfilesLibraryView;

public class WindowProfilesLibraryNode extends LibraryNode
{

	public WindowProfilesLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(WindowProfilesLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Library tree node that, on activation, shows the masonry library view and connects it to the
 * node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.MasonryLibraryView;

public class MasonryLibraryNode extends LibraryNode
{

	public MasonryLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(MasonryLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

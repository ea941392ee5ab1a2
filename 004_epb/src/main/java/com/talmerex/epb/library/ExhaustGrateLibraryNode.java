/*
 * Library tree node that, on activation, shows the exhaust grate library view and connects it to
 * the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.ExhaustGrateLibraryView;

public class ExhaustGrateLibraryNode extends LibraryNode
{

	public ExhaustGrateLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(ExhaustGrateLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

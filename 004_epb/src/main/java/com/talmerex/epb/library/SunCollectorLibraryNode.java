/*
 * Library tree node that, on activation, shows the sun collector library view and connects it to
 * the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.SunCollectorLibraryView;

public class SunCollectorLibraryNode extends LibraryNode{

	public SunCollectorLibraryNode(String name) {
		super(name);
	}

	@Override
	public void activate()
	{
		this.setView(SunCollectorLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

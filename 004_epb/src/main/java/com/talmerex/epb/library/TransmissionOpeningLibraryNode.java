/*
 * Library tree node that, on activation, shows the transmission opening library view and connects
 * it to the node's API.
 */
package com.talmerex.epb.library;

import com.talmerex.epb.views.library.TransmissionOpeningLibraryView;

public class TransmissionOpeningLibraryNode extends LibraryNode
{

	public TransmissionOpeningLibraryNode(String name)
	{
		super(name);
	}
	
	@Override
	public void activate()
	{
		this.setView(TransmissionOpeningLibraryView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}
	
}

/*
 * Builds the EPW PV systems view without a parent frame, creating fresh tab contents on every
 * construction.
 */
package com.talmerex.epb.views.installation;

/**
 * EPW version of the PVSystemsView
 */
public class PVSystemsViewEPW extends PVSystemsView
{
	
	public PVSystemsViewEPW()
	{
		super(null);
	}
	
	
	@Override
	protected void makeFirstTab()
	{
		panelsView = new PVPanelsViewEPW();
	}
	
	
	@Override
	protected void makeSecondTab()
	{
		posAndShadView = new PVPosAndShadViewEPW();
	}
	
}

package com.talmerex.epb.views.installation;

/**
 * EPW specialized version of the PV positioning and shadowing view
 */
public class PVPosAndShadViewEPW extends PVPosAndShadView
{
	
	public PVPosAndShadViewEPW()
	{
		// EPW views are built without a parent frame; null is passed up.
		super(null);
	}
	
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.installation.PVPosAndShadView#makeDetailedView()
	 */
	@Override
	protected void makeDetailedView()
	{
		detailedView = new PVPanelDetailedViewEPW();
	}
	
}

package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

/**
 * EPU specialized version of the PV positioning and shadowing view
 */
public class PVPosAndShadViewEPU extends PVPosAndShadView
{
	
	public PVPosAndShadViewEPU(JFrame parent)
	{
		super(parent);
	}
	
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.installation.PVPosAndShadView#makeDetailedView()
	 */
	@Override
	protected void makeDetailedView()
	{
		// This runs from the base constructor and takes the detailed view from
		// PVPanelDetailedViewEPU.getInstance instead of constructing one.
		detailedView = PVPanelDetailedViewEPU.getInstance(parent);
	}
	
}

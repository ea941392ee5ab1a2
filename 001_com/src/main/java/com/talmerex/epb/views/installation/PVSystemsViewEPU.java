/*
 * Lazily creates one shared EPU PV systems view; the first tab reuses the PVPanelsViewEPU
 * singleton, the second gets a new EPU position view, and later parent frames are ignored.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

/**
 * EPU specialization of the PVSystemsView
 */
public class PVSystemsViewEPU extends PVSystemsView
{
	private static PVSystemsViewEPU instance;
	
	
	private PVSystemsViewEPU(JFrame parent)
	{
		super(parent);
	}
	
	
	public static PVSystemsViewEPU getInstance(JFrame parent)
	{
		if(instance == null)
			instance = new PVSystemsViewEPU(parent);
		return instance;
	}
	
	
	@Override
	protected void makeFirstTab()
	{
		panelsView = PVPanelsViewEPU.getInstance(parent);
	}
	
	
	@Override
	protected void makeSecondTab()
	{
		posAndShadView = new PVPosAndShadViewEPU(parent);
	}
	
}

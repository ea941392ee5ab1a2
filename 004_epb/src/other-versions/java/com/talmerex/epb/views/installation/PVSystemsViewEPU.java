/*
 * Singleton PVSystemsView whose two tabs hold the EPU singletons of PVPanelsView and
 * PVPosAndShadView. getInstance builds it on the first call and ignores parent afterwards.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVSystemsViewEPU extends PVSystemsView {
	private static PVSystemsViewEPU instance;
	
	private PVSystemsViewEPU(JFrame parent) {
		super(parent);
	}
	
	public static PVSystemsViewEPU getInstance(JFrame parent){
		if(instance!= null) return instance;
		instance = new PVSystemsViewEPU(parent);
		return instance;
	}
	
	@Override
	protected void createPanelsView() {
		panelsView = PVPanelsViewEPU.getInstance(parent);		
	}

	@Override
	protected void createPosAndShadView() {
		posAndShadView = PVPosAndShadViewEPU.getInstance(parent);	
	}
	
	
	
}

/*
 * Singleton PVSystemsView whose two tabs hold the EPW singletons of PVPanelsView and
 * PVPosAndShadView. getInstance builds it on the first call and ignores parent afterwards.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVSystemsViewEPW extends PVSystemsView {
	private static PVSystemsViewEPW instance;
	
	private PVSystemsViewEPW(JFrame parent) {
		super(parent);
	}

	public static PVSystemsViewEPW getInstance(JFrame parent){
		if(instance!= null) return instance;
		instance = new PVSystemsViewEPW(parent);
		return instance;
	}
	
	@Override
	protected void createPanelsView() {
		panelsView = PVPanelsViewEPW.getInstance(parent);		
	}

	@Override
	protected void createPosAndShadView() {
		posAndShadView = PVPosAndShadViewEPW.getInstance(parent);
	}
}

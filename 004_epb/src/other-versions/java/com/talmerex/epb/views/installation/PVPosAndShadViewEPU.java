/*
 * Singleton PVPosAndShadView whose detail view is the PVPanelDetailedViewEPU singleton;
 * getInstance builds it once.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVPosAndShadViewEPU extends PVPosAndShadView{
	private static PVPosAndShadViewEPU instance;
	
	private PVPosAndShadViewEPU(JFrame parent) {
		super(parent);
	}
	
	public static PVPosAndShadViewEPU getInstance(JFrame parent){
		if(instance != null) return instance;
		instance = new PVPosAndShadViewEPU(parent);
		return instance;
	}
	
	/**
	 * Maakt detail view.
	 */
	protected void createDetailView(){        
        // Runs inside the superclass constructor, before layoutPanels adds detailView.
        detailView = PVPanelDetailedViewEPU.getInstance(parent);        
	}
}

/*
 * Singleton PVPosAndShadView whose detail view is the PVPanelDetailedViewEPW singleton;
 * getInstance builds it once.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVPosAndShadViewEPW extends PVPosAndShadView {
	private static PVPosAndShadViewEPW instance;
	
	private PVPosAndShadViewEPW(JFrame parent) {
		super(parent);
	}
	
	public static PVPosAndShadViewEPW getInstance(JFrame parent){
		if(instance != null) return instance;
		instance = new PVPosAndShadViewEPW(parent);
		return instance;
	}
	

	/**
	 * Maakt detail view.
	 */
	protected void createDetailView(){
        // Runs inside the superclass constructor, before layoutPanels adds detailView.
        detailView = PVPanelDetailedViewEPW.getInstance(parent);
	}
}

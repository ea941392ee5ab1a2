/*
 * Singleton PVPanelsView: getInstance builds it on the first call and returns that instance
 * afterwards, whatever parent is passed.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVPanelsViewEPW extends PVPanelsView {
	private static PVPanelsViewEPW instance;
	
	private PVPanelsViewEPW(JFrame parent) {
		super(parent);
	}
	
	public static PVPanelsViewEPW getInstance(JFrame parent){
		if(instance != null) return instance;
		instance = new PVPanelsViewEPW(parent);
		return instance;
	}
}

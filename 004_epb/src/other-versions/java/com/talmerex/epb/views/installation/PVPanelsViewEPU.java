/*
 * Singleton PVPanelsView: getInstance builds it on the first call and returns that instance
 * afterwards, whatever parent is passed.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVPanelsViewEPU extends PVPanelsView {
	private static PVPanelsViewEPU instance;
	
	private PVPanelsViewEPU(JFrame parent) {
		super(parent);
	}
	
	public static PVPanelsViewEPU getInstance(JFrame parent){
		if(instance != null) return instance;
		instance = new PVPanelsViewEPU(parent);
		return instance;
	}
}

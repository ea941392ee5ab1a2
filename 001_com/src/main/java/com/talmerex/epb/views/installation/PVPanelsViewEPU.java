/*
 * Keeps one lazily created PV panels list view; later getInstance calls ignore their frame and
 * return it.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVPanelsViewEPU extends PVPanelsView {
	private static PVPanelsViewEPU	instance = null;

	private PVPanelsViewEPU(JFrame parent){
		super(parent);
	}
	
	public static PVPanelsViewEPU getInstance(JFrame parent){
		if(instance == null)
			instance = new PVPanelsViewEPU(parent);
		return instance;
	}
}

/*
 * Gives the detailed PV panel view one lazily created instance; later getInstance calls ignore
 * their frame and return that instance.
 */
package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

public class PVPanelDetailedViewEPU extends PVPanelDetailedView {
	private static PVPanelDetailedViewEPU	instance = null;

	private PVPanelDetailedViewEPU(JFrame parent){
		super(parent);
	}
	
	public static PVPanelDetailedViewEPU getInstance(JFrame parent){
		if(instance == null)
			instance = new PVPanelDetailedViewEPU(parent);
		return instance;
	}
}

package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

/**
 * EPU variant of the PV panel detail view, created once.
 */
public class PVPanelDetailedViewEPU extends PVPanelDetailedView {
private static PVPanelDetailedViewEPU instance;
	/**
	 * Created on the first call. Later calls return that same instance and ignore pFrame.
	 */
	public static PVPanelDetailedViewEPU getInstance(JFrame pFrame) {
		if (instance == null) {
			instance = new PVPanelDetailedViewEPU(pFrame);
		}
		return instance;
	}
	/**
	 * Creates a new shading angles detail panel.
	 * @param frame the owning frame
	 */
	private PVPanelDetailedViewEPU(JFrame frame) {
		super(frame);
	}
}

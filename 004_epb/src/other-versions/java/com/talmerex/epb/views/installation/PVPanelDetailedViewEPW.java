package com.talmerex.epb.views.installation;

import javax.swing.JFrame;

/**
 * EPW variant of the PV panel detail view, created once.
 */
public class PVPanelDetailedViewEPW extends PVPanelDetailedView {
private static PVPanelDetailedViewEPW instance;
	/**
	 * Created on the first call. Later calls return that same instance and ignore pFrame.
	 */
	public static PVPanelDetailedViewEPW getInstance(JFrame pFrame) {
		if (instance == null) {
			instance = new PVPanelDetailedViewEPW(pFrame);
		}
		return instance;
	}
	/**
	 * Creates a new shading angles detail panel.
	 * @param frame the owning frame
	 */
	private PVPanelDetailedViewEPW(JFrame frame) {
		super(frame);
	}
}

/*
 * Makes the detailed PV panel view with no parent frame, passing null to the base constructor.
 */
package com.talmerex.epb.views.installation;

public class PVPanelDetailedViewEPW extends PVPanelDetailedView {
	public PVPanelDetailedViewEPW(){
		super(null);
	}
}

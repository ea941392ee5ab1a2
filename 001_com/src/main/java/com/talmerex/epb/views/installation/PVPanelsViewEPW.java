/*
 * Makes the PV panels list view with no parent frame, passing null to the base constructor.
 */
package com.talmerex.epb.views.installation;

public class PVPanelsViewEPW extends PVPanelsView {
	public PVPanelsViewEPW(){
		super(null);
	}
}

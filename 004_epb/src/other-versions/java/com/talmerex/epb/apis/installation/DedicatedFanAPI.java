/*
 * Binds an application API to a dedicated fan manager. controlData passes the form to the base
 * class, keeps it as DedicatedFanADTManagerEPW and registers it with itself.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.DedicatedFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

public class DedicatedFanAPI extends ApplicationAPI {

	private DedicatedFanADTManagerEPW dedicatedFanManager;
	
	public DedicatedFanAPI () {
	}
	
	/**
	 * controlData
	 * @param data Form
	 */
	public void controlData (Form data) {
		super.controlData(data);
		// The cast throws ClassCastException for any other form type.
		dedicatedFanManager = (DedicatedFanADTManagerEPW)data;		
		data.register(dedicatedFanManager);
	}
	
	protected void beforeDestruct () {
		
	}
}

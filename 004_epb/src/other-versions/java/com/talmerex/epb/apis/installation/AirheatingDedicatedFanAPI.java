/*
 * Binds an application API to an air-heating dedicated fan manager. controlData passes the form to
 * the base class, keeps it as the typed manager and registers it with itself.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.AirheatingDedicatedFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

public class AirheatingDedicatedFanAPI extends ApplicationAPI {

	private AirheatingDedicatedFanADTManagerEPW airheatingDedicatedFanManager;
	
	public AirheatingDedicatedFanAPI () {
	}
	
	/**
	 * controlData
	 * @param data Form
	 */
	public void controlData (Form data) {
		super.controlData(data);
		// This cast throws ClassCastException unless the form is an
		// AirheatingDedicatedFanADTManagerEPW.
		airheatingDedicatedFanManager = (AirheatingDedicatedFanADTManagerEPW)data;		
		data.register(airheatingDedicatedFanManager);
	}
	
	protected void beforeDestruct () {
		
	}
}

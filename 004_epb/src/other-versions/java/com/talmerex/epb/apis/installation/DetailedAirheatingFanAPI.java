/*
 * Manages a detailed air-heating fan form. controlData attaches the form, keeps it as the typed
 * manager and registers it with itself. editConnection then switches the fan's link to a chosen
 * energy sector on or off, inside that form's list of connection forms.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.DetailedAirheatingFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;

import java.util.Iterator;
import java.util.Vector;

public class DetailedAirheatingFanAPI extends ApplicationAPI {

	private DetailedAirheatingFanADTManagerEPW detailedAirheatingFanManager;
	
	public DetailedAirheatingFanAPI () {
	}
	
	/**
	 * controlData
	 * @param data Form
	 */
	public void controlData (Form data) {
		super.controlData(data);
		// The cast throws ClassCastException unless the form is a
		// DetailedAirheatingFanADTManagerEPW.
		detailedAirheatingFanManager = (DetailedAirheatingFanADTManagerEPW)data;		
		data.register(detailedAirheatingFanManager);
	}
	
	/**
	 * editConnection
	 * @param value Boolean
	 * @param energySector EnergySectorFormEPW
	 */
	public void editConnection (Boolean value, EnergySectorFormEPW energySector) 
		throws ConstraintException {
		
		// This expects esconnections to be a Vector of AirheatingFanESConnectionForm, or the cast
		// inside the loop throws.
		Iterator e_connections = ((Vector)getData().getElement("esconnections")).iterator();
		while (e_connections.hasNext()) {
			AirheatingFanESConnectionForm aConnection = (AirheatingFanESConnectionForm)e_connections.next();
			// Every match is updated, because the loop does not stop at the first one. If no
			// connection refers to the sector, nothing changes.
			if (aConnection.getElement("energysector").equals(energySector)) {
				aConnection.addElement("connected",value);
			}
		}
	}
	
	protected void beforeDestruct () {
		
	}
}

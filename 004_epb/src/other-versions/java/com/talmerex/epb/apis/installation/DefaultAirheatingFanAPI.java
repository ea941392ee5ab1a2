package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.DefaultAirheatingFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AirheatingFanType;

public class DefaultAirheatingFanAPI extends ApplicationAPI {

	private DefaultAirheatingFanADTManagerEPW defaultAirheatingFanManager;
	
	public DefaultAirheatingFanAPI () {
	}
	
	/**
	 * controlData
	 * @param data Form
	 */
	public void controlData (Form data) {
		super.controlData(data);
		defaultAirheatingFanManager = (DefaultAirheatingFanADTManagerEPW)data;		
		data.register(defaultAirheatingFanManager);
	}
	
	/**
	 * editFanType
	 * Set the type of fan.
	 * If no fan is selected the installed power is cleared.
	 * @param value AirheatingFanType
	 * @throws ConstraintException
	 */	
	public void editFanType (AirheatingFanType value) 
		throws ConstraintException {
		
		// The fan type is stored under the "setIsAlternatingCurrentPowered" key.
		getData()
			.addElement ("setIsAlternatingCurrentPowered", value);
		// Choosing NONE clears the installed power; any other type leaves a previously entered
		// power in place.
		if (value==AirheatingFanType.NONE) {
			getData()
				.addElement ("set_P_instal_j", null);
		}
	}	
	protected void beforeDestruct () {
		
	}
}

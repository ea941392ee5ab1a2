package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.DefaultAirheatingFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AirheatingFanType;

public class DefaultAirheatingFanAPI extends ApplicationAPI
{
	private DefaultAirheatingFanADTManagerEPW adtmanager;

	/**
	 * the method is to configure DedicatedFan forms that describe the heating
	 * or cooling dedicated fan install.
	 * 
	 * @param data the controlled data (DedicatedFanForm)
	 */
	public void controlData(Form data)
	{
		super.controlData(data);
		this.adtmanager = (DefaultAirheatingFanADTManagerEPW) data;
		data.register(this.adtmanager);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	protected void doDestruct()
	{
		// Nothing to do

	}
	
	public void editFanType(AirheatingFanType type) throws ConstraintFailedException{
		// The fan type is stored under the aspect setIsAlternatingCurrentPowered.
		getData().addElement("setIsAlternatingCurrentPowered", type);
		
		// Only NONE clears set_P_instal_j. Other types keep any value already entered.
		if (type == AirheatingFanType.NONE){
			getData().addElement("set_P_instal_j", null);
		}
	}

}

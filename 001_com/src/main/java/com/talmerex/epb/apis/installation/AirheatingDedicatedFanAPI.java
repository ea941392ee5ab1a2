package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.AirheatingDedicatedFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

public class AirheatingDedicatedFanAPI extends ApplicationAPI
{
	private AirheatingDedicatedFanADTManagerEPW adtmanager;

	/**
	 * the method is to configure DedicatedFan forms that describe the heating
	 * or cooling dedicated fan install.
	 * 
	 * @param data the controlled data (DedicatedFanForm)
	 */
	public void controlData(Form data)
	{
		super.controlData(data);
		// The cast means this API only accepts a form that is itself an
		// AirheatingDedicatedFanADTManagerEPW; any other Form throws ClassCastException here.
		this.adtmanager = (AirheatingDedicatedFanADTManagerEPW) data;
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

}

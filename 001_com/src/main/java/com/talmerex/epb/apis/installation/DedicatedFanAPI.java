package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.DedicatedFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

public class DedicatedFanAPI extends ApplicationAPI
{
	private DedicatedFanADTManagerEPW adtmanager;

	/**
	 * the method is to configure DedicatedFan forms that describe the heating
	 * or cooling dedicated fan install.
	 * 
	 * @param data the controlled data (DedicatedFanForm)
	 */
	public void controlData(Form data)
	{
		super.controlData(data);
		// The cast requires the form itself to be a DedicatedFanADTManagerEPW; otherwise it throws
		// ClassCastException.
		this.adtmanager = (DedicatedFanADTManagerEPW) data;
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

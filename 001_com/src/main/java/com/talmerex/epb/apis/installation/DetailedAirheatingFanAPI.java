/*
 * Controls a detailed air heating fan form. controlData binds the form as its ADT manager, and
 * editConnection switches the fan's link to single energy sectors on or off.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.DetailedAirheatingFanADTManagerEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;

import java.util.Iterator;
import java.util.Vector;

public class DetailedAirheatingFanAPI extends ApplicationAPI
{
	private DetailedAirheatingFanADTManagerEPW adtmanager;

	/**
	 * the method is to configure DedicatedFan forms that describe the heating
	 * or cooling dedicated fan install.
	 * 
	 * @param data the controlled data (DedicatedFanForm)
	 */
	public void controlData(Form data)
	{
		super.controlData(data);
		// The form must be a DetailedAirheatingFanADTManagerEPW; any other form makes the cast
		// throw ClassCastException.
		this.adtmanager = (DetailedAirheatingFanADTManagerEPW) data;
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
	
	public void editConnection(Boolean content, EnergySectorFormEPW es) throws ConstraintFailedException{
		Vector connections = (Vector)getData().getElement("esconnections");
		Iterator connectionIterator = connections.iterator();
		// All connections are scanned, and every one whose energy sector equals es gets the new
		// connected value. With no match, the form is unchanged.
		while (connectionIterator.hasNext()){
			AirheatingFanESConnectionForm connection = (AirheatingFanESConnectionForm) connectionIterator.next();
			if (connection.getElement("energysector").equals(es)){
				connection.addElement("connected", content);
			}
		}
	}
}

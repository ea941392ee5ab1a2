package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.options.FanControl;

import java.util.Iterator;
import java.util.Vector;

public class FanAPI extends ApplicationAPI {

	private FanADTManagerEPU fanManager;
	
	public FanAPI () {
	}
	
	/**
	 * editControl
	 * Set Fan control type.
	 * @param control FanControl
	 * @throws ConstraintException
	 */
	public void editControl (FanControl control) throws ConstraintException {
		getData().addElement("control", control);
	}
	
	/**
	 * editAirFlow
	 * Set the airflow to a specific energy sector.
	 * @param v_supply Double
	 * @param energySector EnergySectorFormEPU
	 * @throws ConstraintException
	 */
	public void editAirFlow (Double v_supply, EnergySectorFormEPU energySector) 
		throws ConstraintException {
		
		// Only connections whose sector equals the given one get the airflow; a sector without a
		// connection is ignored without error.
		Iterator iter = ((Vector)getData().getElement("esconnections")).iterator();
		while (iter.hasNext()) {
			FanEnergySectorConnectionForm aES = (FanEnergySectorConnectionForm)iter.next();
			if (aES.getElement("energysector").equals(energySector)) {
				aES.addElement("set_V_seci_j", v_supply);
			}
		}
	}
	
	/**
	 * editConnection
	 * Connect or Disconnect a specific energy sector to this fan.
	 * @param isConnected Boolean
	 * @param energySector EnergySectorFormEPU
	 * @throws ConstraintException
	 */
	public void editConnection (Boolean isConnected, EnergySectorFormEPU energySector) 
		throws ConstraintException {
		
		Iterator iter = ((Vector)getData().getElement("esconnections")).iterator();
		while (iter.hasNext()) {
			FanEnergySectorConnectionForm aES = (FanEnergySectorConnectionForm)iter.next();
			if (aES.getElement("energysector").equals(energySector)) {
				// Connecting or disconnecting always clears that sector's supply airflow, so a
				// flow must be entered again after each change.
				aES.addElement("connected",isConnected);
				aES.addElement("set_V_seci_j",null);
			}
		}
	}
	
	/**
	 * areConnected
	 * Checks if a specific energy sector is connected to this fan.
	 * @param aForm Form
	 * @return boolean (true or false)
	 */
	public boolean areConnected (Form aForm) {
		
		// Returns the flag of the first connection that matches; a sector with no connection
		// counts as not connected.
		Iterator iter = ((Vector)getData().getElement("esconnections")).iterator();
		while (iter.hasNext()) {
			FanEnergySectorConnectionForm aES = (FanEnergySectorConnectionForm)iter.next();
			if (aES.getElement("energysector").equals(aForm)) {
				return aES.hasPropertySatisfied("connected");
			}
		}
		
		return false;
	}
	
	/**
	 * controlData
	 * @param data Form
	 */
	public void controlData (Form data) {
		super.controlData(data);
		// The form must be a FanADTManagerEPU; the same object serves as data and as its
		// registered manager.
		fanManager = (FanADTManagerEPU)data;		
		data.register(fanManager);
	}
	
	 protected void beforeDestruct () {
		
	}
}

package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.FanADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.options.FanControl;

import java.util.Iterator;
import java.util.Vector;

/** This class is controller of the fan object in the system form.
 * It allows to edit some of the fan parameters and answers question if
 * some specified fan has an energysector connected \see EnergySectorFormEPU.
 */

public class FanAPI extends ApplicationAPI
{
	private FanADTManagerEPU adtmanager;

	public void editControl(FanControl choise) throws ConstraintFailedException{
		getData().addElement("control", choise);
	}

	/**
	 * Writes the air flow to every connection that matches es. If none matches, the value is
	 * dropped and nothing is reported.
	 */
	public void editAirFlow(Double airFlow, EnergySectorFormEPU es) throws ConstraintFailedException{
		Vector connections = (Vector)getData().getElement("esconnections");
		Iterator connectionIterator = connections.iterator();
		while (connectionIterator.hasNext()){
			FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) connectionIterator.next();
			if (connection.getElement("energysector").equals(es)){
				connection.addElement("set_V_seci_j", airFlow);
			}
		}
	}

	public void editConnection(Boolean content, EnergySectorFormEPU es) throws ConstraintFailedException{
		Vector connections = (Vector)getData().getElement("esconnections");
		Iterator connectionIterator = connections.iterator();
		while (connectionIterator.hasNext()){
			FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) connectionIterator.next();
			if (connection.getElement("energysector").equals(es)){
				connection.addElement("connected", content);
				// Any connection change clears the air flow for that sector, even if the connected
				// value stays the same. A flow entered for the old state never survives.
				connection.addElement("set_V_seci_j", null);
			}
		}
	}
	
	/** This method informs, if the fan from this object is connected to the given energysector.
	 * 
	 * @param es energysector, which connection with the fan is checked
	 * @return true if there is connection to the given energysector, otherwise false
	 */	
	public boolean areConnected(Form es){
		Vector connections = (Vector)getData().getElement("esconnections");
		Iterator connectionIterator = connections.iterator();
		while (connectionIterator.hasNext()){
			FanEnergySectorConnectionForm connection = (FanEnergySectorConnectionForm) connectionIterator.next();
			if (connection.getElement("energysector").equals(es)){
				// Only the first matching connection is consulted. A later duplicate for the same
				// sector is ignored.
				return connection.hasPropertySatisfied("connected");
			}
		}
		// A sector with no connection entry counts as not connected.
		return false;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public void controlData(Form data)
	{
		super.controlData(data);
		// The cast requires the form itself to be a FanADTManagerEPU.
		this.adtmanager = (FanADTManagerEPU) data;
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

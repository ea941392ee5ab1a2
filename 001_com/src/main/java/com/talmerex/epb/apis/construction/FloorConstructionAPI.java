/*
 * Stores the mass and realization choices of a floor construction on its form, and in controlData
 * binds that form, which must be a FloorConstructionADTManagerEPU, as its own registered manager.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.FloorConstructionADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;

public class FloorConstructionAPI extends ApplicationAPI {
	
	private FloorConstructionADTManagerEPU adtmanager;

	public void editMass(Mass choise) throws ConstraintFailedException {
		getData().addElement("mass", choise);
	}
	public void editRealization(Realization choise) throws ConstraintFailedException {
		getData().addElement("realization", choise);
	}
	
	
	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// A form of any other type throws a ClassCastException here, after super.controlData has
		// already run.
		adtmanager = (FloorConstructionADTManagerEPU) data;
		data.register(adtmanager);
	}

	@Override
	protected void doDestruct() {
		
	}
	
	
}

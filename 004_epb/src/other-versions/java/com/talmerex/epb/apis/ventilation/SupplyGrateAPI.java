/*
 * Drives the design-rate calculation for a supply grate. The edit methods store the pressure
 * option and the chosen library grate in the bound form. calculateDesignRate validates the form,
 * routes its Hole model through a HoleRouter, and stores or clears the DESIGN_RATE_SUPPLY_GRATE
 * output. controlData must run first, because it sets the manager that supplies the Hole.
 */
package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calc.outputs.energy.HoleRouter;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.calc.checks.SupplyGrateCollector;

import java.util.Vector;

public class SupplyGrateAPI extends ApplicationAPI {
	
	private SupplyGrateCollector supplyGrateChecker = new SupplyGrateCollector();
	private HoleRouter supplyGrateCalculator = new HoleRouter();
	private SupplyGrateADTManagerEPU supplyGrateManager;

	
	public void editPa(Pa deltap) throws ConstraintException {
		this.getData().addElement("deltap", deltap);
	}

	public void editSupplyGrate ( SupplygrateLibraryItemForm item ) throws ConstraintException {
		this.getData().addElement("type", item );
		// The null check lets a grate be deselected without error. For a fixed grate, the set_l
		// value is reset to null once the type is stored.
		if ( item != null && item.getElement("type") == GrateType.FIXED_GRATE) {
			this.getData().addElement("set_l", null);
		}
	}

	public void controlData(Form data) {
		super.controlData(data);
		// The cast requires the bound form to be a SupplyGrateADTManagerEPU, or a
		// ClassCastException is thrown.
		this.supplyGrateManager = (SupplyGrateADTManagerEPU) data;
		data.register(this.supplyGrateManager);
	}

	/**
	 * calculateDesignRate():
	 * 
	 * 
	 * @return Vector
	 *  
	 */

	public Vector calculateDesignRate() {
		
		this.supplyGrateChecker.check(this.getData());
		
		// Errors from the fresh check skip the calculation and clear the previous output.
		if (this.supplyGrateChecker.getErrors().isEmpty()) {
			
			Hole ADTSupplyGrate = this.supplyGrateManager.getADT();
			
			//perform the calculation
			this.supplyGrateCalculator.routeHole(ADTSupplyGrate);
			
			//extract the data
			this.getData().extractData(ADTSupplyGrate.getResults(), CalculationOutput.DESIGN_RATE_SUPPLY_GRATE);
		} else {
			//clear results
			this.getData().clear(CalculationOutput.DESIGN_RATE_SUPPLY_GRATE);
		}
		return this.supplyGrateChecker.getErrors();
	}
	
	protected void beforeDestruct() {

	}

}

/*
 * Collects supply-grate input in the controlled form and turns it into a supply-grate design rate.
 * The edit methods write the pressure and the grate choice into form elements, and
 * calculateDesignRate checks the required input, runs the hole calculator on the manager's object
 * and copies the result back, or clears it. controlData must run first, because it sets the
 * manager that calculateDesignRate reads.
 */
package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ventilation.SupplyGrateADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.ventilation.HoleDesignRateCalculator;
import com.talmerex.epb.checkers.ventilation.SupplyGrateDesignRateChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.options.Pa;

import java.util.Vector;

public class SupplyGrateAPI extends ApplicationAPI{
	
	
	// Checkers
	private SupplyGrateDesignRateChecker designRateChecker = new SupplyGrateDesignRateChecker();	
	private HoleDesignRateCalculator designRateCalculator = new HoleDesignRateCalculator();
	private SupplyGrateADTManagerEPU adtmanager;
		
	
	public void editPa(Pa pa) throws ConstraintFailedException {
		this.getData().addElement("deltap", pa);
	}
	
	
	/**
	 * Any grate, null included, is stored under "type"; "set_l" is nulled only for a non-null
	 * grate whose own "type" element is the same object as FIXED_GRATE.
	 */
	public void editSupplyGrate(SupplygrateLibraryItemForm grate) throws ConstraintFailedException {
		this.getData().addElement("type", grate);
		if (grate!=null) {
			Object type = grate.getElement("type");
			
			// A fixed grate has a fixed opening area. The field can therefore be cleared.			
			if (type == GrateType.FIXED_GRATE) {
				this.getData().addElement("set_l", null);			
			}
		}
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		this.adtmanager = (SupplyGrateADTManagerEPU)data;
		data.register(this.adtmanager);
	}

	
	public Vector calculateDesignRate() {
		
		designRateChecker.checkRequiredInput(this.getData());
		
		// An empty list means every required input is present; otherwise the old result is cleared
		// so no outdated rate stays on the form. The same list is returned either way, so callers
		// can show the missing fields.
		if (designRateChecker.getIncompleteForms().isEmpty()) {
			
			Hole hole = adtmanager.getADT();
			this.designRateCalculator.calculate(hole);
			this.getData().extractData(hole.getResults(), CalculationOutput.DESIGN_RATE_SUPPLY_GRATE);

		} else {
			this.getData().clear(CalculationOutput.DESIGN_RATE_SUPPLY_GRATE);			
		}
		
		return designRateChecker.getIncompleteForms();
	}
	
	
	@Override
	protected void doDestruct() {
	}

}

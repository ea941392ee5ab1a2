package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.ventilation.HoleDesignRateCalculator;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.ventilation.DuctRateChecker;
import com.talmerex.epb.checkers.ventilation.ExhaustGrateDesignRateChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Pa;

import java.util.Vector;

/**
 * API for an exhaust grate. It stores the pressure difference and grate type, and it computes
 * three design rates: grate, duct, and grate and duct combined.
 */
public class ExhaustGrateAPI extends ApplicationAPI {
	
	// Checkers
	private ExhaustGrateDesignRateChecker designRateChecker = new ExhaustGrateDesignRateChecker();
	private HoleDesignRateCalculator designRateCalculator = new HoleDesignRateCalculator();
	private ExhaustGrateADTManagerEPU adtmanager;
	private MissingInputChecker ductRateChecker = new DuctRateChecker();
	
	
	public void editPa(Pa pa) throws ConstraintFailedException {
		this.getData().addElement("deltap", pa);
	}
	
	public void editExhaustGrate(Object grate) throws ConstraintFailedException {
		this.getData().addElement("type", grate);		
	}

	public Vector calculateDesignRate() {

		/*
		 * Check the grate and duct input, run the calculation on the current hole
		 * and store each result whose input is complete. Results whose input is
		 * incomplete are removed from the existing output data.
		 */ 
		
		designRateChecker.checkRequiredInput(this.getData());
		ductRateChecker.checkRequiredInput(this.getData());
		// adtmanager is assigned only in controlData, so this method must not be called before
		// controlData.
		Hole hole = adtmanager.getADT();
		// The calculation always runs, even with incomplete input. The checkers only decide which
		// results are copied out and which are cleared.
		this.designRateCalculator.calculate(hole);
		
		if (this.designRateChecker.isComplete()) {
			
			// If the grate information is complete the result is extracted from the results collection and stored
			this.getData().extractData(hole.getResults(), CalculationOutput.DESIGN_RATE_EXHAUST_GRATE);
		}
		else {
			// Clear existing result
			this.getData().clear(CalculationOutput.DESIGN_RATE_EXHAUST_GRATE);
		}
		
		if (this.ductRateChecker.isComplete()) { 			
			this.getData().extractData(hole.getResults(), "get_q_exhaust_ducti");
		}
		else {			
			// Clear existing result.
			this.getData().clear("get_q_exhaust_ducti");
		}
		
		// The combined result needs both checks to be complete. If either check is incomplete, the
		// combined result is cleared, even when one single result was stored above.
		if (this.designRateChecker.isComplete() && this.ductRateChecker.isComplete()) {

			this.getData().extractData(hole.getResults(), "get_q_exhaust_grate_combi");
		}
		else {			
			// Clear existing result.
			this.getData().clear("get_q_exhaust_grate_combi");			
		}		

		// Display all missing properties for each check
		this.designRateChecker.mergeResults(ductRateChecker.getIncompleteForms()); 
		// After the merge, this list holds the missing input of both the grate check and the duct
		// check.
		return this.designRateChecker.getIncompleteForms();
				
	}
	
	
	@Override
	protected void doDestruct() {}
	
	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// The form must be an ExhaustGrateADTManagerEPU. Any other Form throws ClassCastException
		// here.
		this.adtmanager = (ExhaustGrateADTManagerEPU)data;
		data.register(this.adtmanager);
	}
}

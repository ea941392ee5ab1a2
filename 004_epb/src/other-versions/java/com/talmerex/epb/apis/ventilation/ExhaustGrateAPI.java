/*
 * Drives the design-rate calculation for an exhaust grate. editPa and editExhaustGrate store the
 * pressure option and the grate type in the bound form. calculateDesignRate validates that form,
 * routes its Hole model through a HoleRouter and writes the results back. controlData must run
 * before any calculation, because it sets the manager whose getADT supplies the Hole.
 */
package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustGrateADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calc.outputs.energy.HoleRouter;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.calc.checks.ExhaustGrateInputCollector;

import java.util.Vector;

public class ExhaustGrateAPI extends ApplicationAPI {
	
	private ExhaustGrateInputCollector exhaustChecker = new ExhaustGrateInputCollector();
	private HoleRouter designRateCalculator = new HoleRouter();
	private ExhaustGrateADTManagerEPU exhaustGrateManager;
		
	public void editPa ( Pa option ) throws ConstraintException{
		this.getData().addElement("deltap", option);
	}
	
	/**
	 * Accepts any Object as the grate type and does no type check here; checking happens later,
	 * when the checker runs at calculation time.
	 */
	public void editExhaustGrate (Object exhaustGrate) throws ConstraintException{
		this.getData().addElement("type", exhaustGrate);
	}
	
	/**
	 * calculateDesignRate():
	 * 
	 * 
	 * @return Vector
	 * 
	 */

	public Vector calculateDesignRate() {
		
		// The checker runs again on every call, so its errors reflect the form's current values
		// rather than an earlier state.
		this.exhaustChecker .check(this.getData());
		
		// Any error skips the calculation and clears the earlier DESIGN_RATE_EXHAUST_GRATE output,
		// so no results from an older valid state stay in the form.
		if (this.exhaustChecker .getErrors().isEmpty()) {
			
			Hole ADTExhaustGrate = this.exhaustGrateManager.getADT();
			
			//perform the calculation
			this.designRateCalculator.routeHole(ADTExhaustGrate);
			
			//extract the data
			this.getData().extractData(ADTExhaustGrate.getResults(), CalculationOutput.DESIGN_RATE_EXHAUST_GRATE);
		} else {
			//clear results
			this.getData().clear(CalculationOutput.DESIGN_RATE_EXHAUST_GRATE);
		}
		return this.exhaustChecker.getErrors();
	}
	


	public void controlData(Form data) {
		super.controlData(data);
		// The cast requires the bound form to be an ExhaustGrateADTManagerEPU, or a
		// ClassCastException is thrown; the same object serves as form data and as the source of
		// the Hole.
		this.exhaustGrateManager = (ExhaustGrateADTManagerEPU) data;
		data.register(this.exhaustGrateManager);
	}

	protected void beforeDestruct() {

	}

}

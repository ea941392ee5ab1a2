/*
 * Computes design rates for an exhaust-side transmission opening; pressure and opening-type
 * editing come from TransmissionOpeningAPI. Both calculate methods run the same check and the same
 * HoleRouter call on the opening's Hole model. They differ only in the CalculationOutput key their
 * results are stored or cleared under. controlData must be called first, because it sets the
 * manager that supplies the Hole.
 */
package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.calc.outputs.energy.HoleRouter;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.calc.checks.TransmissionOpeningCollector;

import java.util.Vector;

/**
 * ExhaustTOAPI
 *
 */
public class ExhaustTOAPI extends TransmissionOpeningAPI {

	private TransmissionOpeningCollector exhaustOpeningChecker = new TransmissionOpeningCollector();
	private HoleRouter exhaustOpeningCalculator = new HoleRouter(); 
	private ExhaustTransmissionOpeningADTManagerEPU exhaustOpeningManager;

	
	public void controlData(Form data) {
		super.controlData(data);
		
		// The cast requires the bound form to be an ExhaustTransmissionOpeningADTManagerEPU; that
		// same object then provides getADT for both calculations.
		this.exhaustOpeningManager = (ExhaustTransmissionOpeningADTManagerEPU) data;
		data.register(this.exhaustOpeningManager);
	}
	
	/**
	 * calculateSupplyDesignRate():
	 * 
	 * 
	 * @return Vector
	 * 
	 */

	public Vector calculateSupplyDesignRate() {
		
		this.exhaustOpeningChecker.check(this.getData());
		
		// On any validation error the DESIGN_RATE_SUPPLY_TO output is cleared instead of computed,
		// so the form keeps no results from an earlier valid state.
		if (this.exhaustOpeningChecker.getErrors().isEmpty()) {
			
			Hole ADTExhaustOpening = this.exhaustOpeningManager.getADT();
			
			//perform the calculation
			this.exhaustOpeningCalculator.routeHole(ADTExhaustOpening);
			
			//extract the data
			this.getData().extractData(ADTExhaustOpening.getResults(), CalculationOutput.DESIGN_RATE_SUPPLY_TO);
		} else {
			//clear results
			this.getData().clear(CalculationOutput.DESIGN_RATE_SUPPLY_TO);
		}
		return this.exhaustOpeningChecker.getErrors();

	}
	
	
	
	/**
	 * calculateExhaustDesignRate():
	 * 
	 * 
	 * @return Vector
	 * 
	 */

	public Vector calculateExhaustDesignRate() {
		
		this.exhaustOpeningChecker.check(this.getData());
		
		// Same flow as the supply method, but results go under DESIGN_RATE_EXHAUST_TO; running one
		// method leaves the other key untouched.
		if (this.exhaustOpeningChecker.getErrors().isEmpty()) {
			
			Hole ADTExhaustOpening = this.exhaustOpeningManager.getADT();
			
			//perform the calculation
			this.exhaustOpeningCalculator.routeHole(ADTExhaustOpening);
			
			//extract the data
			this.getData().extractData(ADTExhaustOpening.getResults(), CalculationOutput.DESIGN_RATE_EXHAUST_TO);
		} else {
			//clear results
			this.getData().clear(CalculationOutput.DESIGN_RATE_EXHAUST_TO);
		}
		return this.exhaustOpeningChecker.getErrors();

	}
	

	protected void beforeDestruct() {

	}

}

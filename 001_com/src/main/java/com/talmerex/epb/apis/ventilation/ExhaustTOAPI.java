package com.talmerex.epb.apis.ventilation;

import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adtmanagers.ventilation.ExhaustTransmissionOpeningADTManagerEPU;
import com.talmerex.epb.calculation.calculators.ventilation.HoleDesignRateCalculator;
import com.talmerex.epb.checkers.ventilation.TransmissionOpeningDesignRateChecker;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;

import java.util.Vector;

/**
 * Exhaust-side transmission opening. It offers both the supply and the exhaust calculation, and
 * each stores its result under its own output key.
 */
public class ExhaustTOAPI extends TransmissionOpeningAPI {

	private TransmissionOpeningDesignRateChecker designRateChecker = new TransmissionOpeningDesignRateChecker(); 
	private HoleDesignRateCalculator designRateCalculator = new HoleDesignRateCalculator();
	private ExhaustTransmissionOpeningADTManagerEPU adtmanager;
	

	// Inherits the editPa and the editOpeningType method from the abstract class
	
    
	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// The form must be an ExhaustTransmissionOpeningADTManagerEPU, or the cast throws
		// ClassCastException.
		this.adtmanager = (ExhaustTransmissionOpeningADTManagerEPU)data;
		data.register(this.adtmanager);
	}

	
	public Vector calculateSupplyDesignRate() {

		// Get the input and control that all values are available
		designRateChecker.checkRequiredInput(this.getData());
		
		// The hole is calculated only when no input is missing. adtmanager must already be set by
		// controlData.
		if (designRateChecker.getIncompleteForms().isEmpty()) {
			
			// If this method returns an empty list we know that all the values are checked
			Hole hole = adtmanager.getADT();
			this.designRateCalculator.calculate(hole);
			getData().extractData(hole.getResults(), CalculationOutput.DESIGN_RATE_SUPPLY_TO);
		}
		else {
			
			// If input is missing we clear the last result
			this.getData().clear(CalculationOutput.DESIGN_RATE_SUPPLY_TO);
		}
		
		return designRateChecker.getIncompleteForms();
	}

	
	/**
	 * This runs the same check and calculation as the supply method. Only the output key that is
	 * filled or cleared differs.
	 */
	public Vector calculateExhaustDesignRate() {

		// Get the input and control that all values are available
		designRateChecker.checkRequiredInput(this.getData());
		
		if (designRateChecker.getIncompleteForms().isEmpty()) {
			
			// If this method returns an empty list we know that all the values are checked
			Hole hole = adtmanager.getADT();
			this.designRateCalculator.calculate(hole);
			getData().extractData(hole.getResults(), CalculationOutput.DESIGN_RATE_EXHAUST_TO);
		}
		else {
			
			// If input is missing we clear the last result
			this.getData().clear(CalculationOutput.DESIGN_RATE_EXHAUST_TO);
		}
		
		return designRateChecker.getIncompleteForms();
	}
	
	
	@Override
	protected void doDestruct() {
	}

	
}

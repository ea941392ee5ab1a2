/*
 * Collects missing input for EPW tap water cost. The form's accept runs first, so each tap node
 * adds fuel or external-heat checks for its generator. The EEC tap water delegate then checks the
 * same form. All results accumulate in incompleteForms, which is cleared at the start of each
 * call.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.EECTapWaterChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapWaterGenerator;

import java.util.Vector;

public class CWaterCheckerEPW extends MissingInputChecker {
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker twChecker = new EECTapWaterChecker();
	MissingInputChecker fInputExtHeatChecker = new FInputExtHeatCheckerEPW();

	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		
		mergeResults( twChecker.checkRequiredInput(form) );
		
		return incompleteForms;
	}
	
	public void visitTapNodeForm(TapNodeForm form) {
		check( form, "generator" );
		
		Object generator = form.getElement("generator");
		
		// External heat supply items go to their own delegate instead of a fuel check.
		if ( generator instanceof ExternalHeatsupplyLibraryItemForm ) {
			mergeResults( 
					fInputExtHeatChecker.checkRequiredInput(
							(ExternalHeatsupplyLibraryItemForm ) generator) );
		} else if ( generator == TapWaterGenerator.COMBUSTION
				||  generator == TapWaterGenerator.ELECTRIC_RESISTANCE
				||  generator == TapWaterGenerator.HEATPUMP
				||  generator instanceof CollectiveSystemSanitaryWarmWaterForm ) { 
			
			// For COMBUSTION, ELECTRIC_RESISTANCE, HEATPUMP or a collective system form, the tap
			// node's fuel element decides the fuel. For example, HEATPUMP with fuel ELECTRICITY
			// checks an ELECTRICITY FuelForm. A fuel that is not a Fuel value, such as null, gives
			// no fuel check, and other generator values get nothing beyond the generator check.
			check( form, "fuel" );
			Object fuel = form.getElement("fuel");
			if ( fuel instanceof Fuel ) {
				FuelForm fuelForm = new FuelForm( null, form, fuel );
				mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
			}
		} 
		
	}
	

	public void setEECTapWaterChecker(MissingInputChecker tapWaterChecker) {
		this.twChecker = tapWaterChecker;
	}

	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}

	public void setFInputExtHeatChecker(MissingInputChecker fInputExtHeatChecker) {
		this.fInputExtHeatChecker = fInputExtHeatChecker;
	}
}

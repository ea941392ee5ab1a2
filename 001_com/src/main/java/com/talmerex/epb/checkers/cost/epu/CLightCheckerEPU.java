/*
 * Collects incomplete forms for a lighting cost check by running two delegate checkers on one form
 * and gathering their results into the inherited incompleteForms vector. Both delegates are fields
 * with setters, so other checkers can be put in their place.
 */
package com.talmerex.epb.checkers.cost.epu;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.WLightSeciChecker;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class CLightCheckerEPU extends MissingInputChecker {
	
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker illuminationChecker = new WLightSeciChecker();
	
	@Override
	public Vector checkRequiredInput(Form form) {
		// The vector is emptied first because this same field is returned to every caller, so a
		// second call also empties the vector handed out by the first.
		incompleteForms.clear();
		
		mergeResults( illuminationChecker.checkRequiredInput(form) );
				
		// The fuel check always uses ELECTRICITY, whatever the given form holds.
		FuelForm fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
		mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
		
		return incompleteForms;
	}

	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}

	public void setIlluminationChecker( MissingInputChecker illuminationChecker ) {
		this.illuminationChecker = illuminationChecker;
	}
	
}

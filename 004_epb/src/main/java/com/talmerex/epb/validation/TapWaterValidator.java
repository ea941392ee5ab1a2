package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import java.util.Vector;

/**
 * This class will validate a tap water structure.
 */
public class TapWaterValidator
extends MissingInputChecker {

	/**
	 * Check a particular tap water form for missing
	 * inputs.
	 *
	 * This method will return a list of 'missingInputs'
	 * 
	 */
	public Vector check(Form form) {
		// Clears the shared list, which is also the returned Vector, so earlier results do not
		// carry over.
		missingInputs.clear();
		form.accept(this);
		return missingInputs;
	}

	public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
		// Require volume for tap water usage
		requireElement(form,"setVolumeInCubicMeters");
	}
	
	public void visitTapNodeForm(TapNodeForm form) {
		requireElement(form,"type");
	}
}

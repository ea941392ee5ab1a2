/*
 * Collects missing input for EPW cooling cost. The form's accept runs first, and on reaching an
 * HNC form it checks electricity fuel data. The NED cooling calculation delegate then checks the
 * same form, and both sets of results end up in incompleteForms.
 */
package com.talmerex.epb.checkers.cost.epw;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDCoolingCalcCheckerEPW;
import com.talmerex.epb.checkers.cost.FuelInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.options.Fuel;

import java.util.Vector;

public class CCoolCheckerEPW extends MissingInputChecker {
	MissingInputChecker fuelInputChecker = new FuelInputChecker();
	MissingInputChecker pecCoolingCheckerEPW = new NEDCoolingCalcCheckerEPW();

	@Override
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		
		mergeResults( pecCoolingCheckerEPW.checkRequiredInput(form) );
		return incompleteForms;
	}

	public void visitHNC_FormEPW(HNC_FormEPW form ) {
		// Cooling is always costed as ELECTRICITY here, and none of the HNC form's own values are
		// read.
		FuelForm fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY );
		mergeResults( fuelInputChecker.checkRequiredInput(fuelForm) );
	}

	public void setNEDHeatingAndCoolingCalcChecker_EPW(
			MissingInputChecker nedHeatingAndCoolingCalcChecker_EPW) {
		// Replaces the delegate that checkRequiredInput runs after the form visit.
		pecCoolingCheckerEPW = nedHeatingAndCoolingCalcChecker_EPW;
	}

	public void setFuelInputChecker(MissingInputChecker fuelInputChecker) {
		this.fuelInputChecker = fuelInputChecker;
	}

}

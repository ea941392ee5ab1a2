/*
 * Combines two nested checkers for an EPW volume: check clears the shared list and dispatches, and
 * visitEPWVolumeForm merges the results of primaryChecker and then secondaryChecker for the same
 * volume. Both default to concrete validators, and the setters let another checker, such as a test
 * stub, take their place.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import java.util.Vector;

public class EPWVolumeVisitor extends MissingInputChecker {

	private MissingInputChecker primaryChecker = new AuxRequirementsVisitor();
	private MissingInputChecker secondaryChecker = new VentilationFanValidator();

	public Vector check(Form f) {
		missingInputs.clear();

		f.accept(this);

		return missingInputs;

	}

	public void visitEPWVolumeForm(EPWVolumeForm epw){
		// Both nested checkers receive the volume itself, and their lists are appended into this
		// visitor's list.
		addMissingInputs(primaryChecker.check(epw));
		addMissingInputs(secondaryChecker.check(epw));
	}

	public void setPrimaryChecker(MissingInputChecker primaryChecker) {
		this.primaryChecker = primaryChecker;
	}

	public void setSecondaryChecker(MissingInputChecker secondaryChecker) {
		this.secondaryChecker = secondaryChecker;
	}

}

/*
 * Checks that each pilot flame of an EPW or EPU volume has set_n_pilot_j. checkRequiredInput
 * clears the result and visits the volume. Either kind of volume traverses its pilotflames
 * collection, and each pilot flame is then checked for that single field.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;

import java.util.Vector;

public class QPilotMCheckerEP extends MissingInputChecker {

	public Vector checkRequiredInput(Form volume) {
		incompleteForms.clear();
		volume.accept(this);
		return incompleteForms;
	}
	
	/**
	 * A volume without pilot flames gets no findings from this class.
	 */
	public void visitEPWVolumeForm (EPWVolumeForm volume) {
		volume.traverseCollection(this, "pilotflames");
	}
	
	public void visitEPUVolumeForm (EPUVolumeForm volume) {
		volume.traverseCollection(this, "pilotflames");
	}
	
	public void visitPilotFlameForm (PilotFlameForm pilotFlame) {
		// Check that the pilot flame input is not missing
		check(pilotFlame, "set_n_pilot_j");
	}

}

/*
 * Checks a SpaceForm for its set_A_f_rmr element. check clears this checker's list, dispatches
 * through accept to visitSpaceForm, and returns that same list.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public class FreeAreaCollector extends MissingInputChecker {

	public Vector check(Form input) {
		missingInputs.clear();
		input.accept(this);
		return missingInputs;
	}
	
	public void visitSpaceForm(SpaceForm is) {
		requireElement(is, "set_A_f_rmr");
	}
}

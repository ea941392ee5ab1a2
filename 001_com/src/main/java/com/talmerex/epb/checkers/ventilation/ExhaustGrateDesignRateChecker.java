/*
 * Requires type and deltap on an exhaust grate. checkRequiredInput clears the shared list, then
 * the form dispatches back to visitExhaustGrate.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;

import java.util.Vector;

public class ExhaustGrateDesignRateChecker extends MissingInputChecker {

	private static final String[] requiredInputFromExhaustGrateMin =  {"type","deltap"};
	
			
	@Override
	public Vector<Object> checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	@Override
	public void visitExhaustGrate(ExhaustGrateForm grate) {
		check(grate,requiredInputFromExhaustGrateMin);
		
	}
}

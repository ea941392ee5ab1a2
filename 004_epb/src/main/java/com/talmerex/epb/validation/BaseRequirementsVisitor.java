/*
 * Runs a form through this visitor: check clears the inherited missingInputs, calls accept, and
 * returns that same Vector, which subclass visit overrides fill.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;

import java.util.Vector;

public class BaseRequirementsVisitor extends MissingInputChecker {


	public BaseRequirementsVisitor() {
		super();
	}

	@Override
	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}

}

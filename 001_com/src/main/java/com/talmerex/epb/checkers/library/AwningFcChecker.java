/*
 * Reports an awning library form when ggperp or ggcperp is missing; checkRequiredInput clears the
 * checker's own list, visits the form and returns that list.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;

import java.util.Vector;

public class AwningFcChecker extends MissingInputChecker {
	
	private static final String[]  requiredInputFromAwning = {
		"ggperp",
		"ggcperp"
	};
	
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}

	public void visitAwningLibraryItemForm(AwningLibraryItemForm form) {
		check(form,requiredInputFromAwning);
	}
	
	
}

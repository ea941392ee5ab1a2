/*
 * Checks a masonry library item for its name, then merges in the findings of a LambdaChecker run
 * on the same form.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;

import java.util.Vector;

public class MasonryChecker extends MissingInputChecker {

	LambdaChecker lambdaChecker = new LambdaChecker();
	
	private static final String[]  requiredInputFormMasonry = {
		"setName",
	};
	
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
	
	public void visitMasonry(MasonryLibraryItemForm form) {
		check(form, requiredInputFormMasonry);
		// Copied at once because the LambdaChecker clears and returns that same list on its next
		// call.
		incompleteForms.addAll(lambdaChecker.checkRequiredInput(form));
	}
	
	
}

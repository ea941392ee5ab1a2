/*
 * Checks the masonry inputs behind a conductivity value: glued masonry needs only manufacturer and
 * product id, while any other masonry also needs mortar, length, height and scope.
 * checkRequiredInput clears and returns the checker's own list.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;

import java.util.Vector;

public class LambdaChecker extends MissingInputChecker {

	private static final String[]  requiredInputFromMasonryMin = {
		"setManufacturer",
		"setProductid",
	};
	
	private static final String[]  requiredInputFromMasonryMax = {
		"mortar",
		"setLength",
		"setHeight",
		"setScope",
		"setManufacturer",
		"setProductid"
	};
	public Vector checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}
	
	public void visitMasonry(MasonryLibraryItemForm masonry) {
			if(masonry.hasPropertySatisfied("setGlued")) {
				check(masonry, requiredInputFromMasonryMin);
		} else {
				check(masonry, requiredInputFromMasonryMax);
		}
	}


}

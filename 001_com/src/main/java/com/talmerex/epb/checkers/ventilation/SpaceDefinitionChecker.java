/*
 * Requires category and type on a space unless its category is NON_HUMAN, TOILETS, SPECIAL,
 * TRAPHAL or LAADENLOSRUIMTE.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceCategory;

import java.util.Vector;

public class SpaceDefinitionChecker extends MissingInputChecker{

	private static final String[] requiredInputFromSpaceDetailed =  {"category","type"};
	
	@Override
	public Vector<Object> checkRequiredInput(Form form) {
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	@Override
	public void visitSpaceForm(SpaceForm space) {
		Object category = space.getElement("category");
		// A null category is not in the excluded set, so both fields are checked, and a missing
		// category is caught.
		if(category != SpaceCategory.NON_HUMAN && category != SpaceCategory.TOILETS && category != SpaceCategory.SPECIAL && category != SpaceCategory.TRAPHAL && category != SpaceCategory.LAADENLOSRUIMTE) {
			check(space, requiredInputFromSpaceDetailed);
		} 
	}

	
}

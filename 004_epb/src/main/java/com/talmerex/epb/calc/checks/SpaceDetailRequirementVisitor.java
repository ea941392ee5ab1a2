/*
 * Reports whether a space form lacks category or type, unless its category is non-human, toilets
 * or special. check clears the shared missingInputs list before visiting, so each call returns
 * only what that call found. The Vector returned is that same field, so a caller still holding it
 * sees it emptied by the next call.
 */
package com.talmerex.epb.calc.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceCategory;

import java.util.Vector;

public class SpaceDetailRequirementVisitor extends MissingInputChecker {
	private static final String[] requiredInputFromSpaceDetailed = { "category",
			"type" };

	public Vector check(Form f) {
		missingInputs.clear();
		f.accept(this);
		return missingInputs;
	}

	public void visitSpaceForm(SpaceForm f) {
		Object cat = f.getElement("category");
		// A space with no category matches none of the three excluded values, so it is still
		// required to have both inputs.
		if (cat != SpaceCategory.NON_HUMAN && cat != SpaceCategory.TOILETS
				&& cat != SpaceCategory.SPECIAL) {
			requireElements(f, requiredInputFromSpaceDetailed);
		}
	}

}

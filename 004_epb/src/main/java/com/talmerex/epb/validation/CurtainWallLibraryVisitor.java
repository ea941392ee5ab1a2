/*
 * Lists missing fields of a curtain wall library item: check clears the shared missingInputs,
 * dispatches the form to visitCurtainWall through accept and returns that same vector.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;

import java.util.Vector;

public class CurtainWallLibraryVisitor extends MissingInputChecker {

	private static final String requiredInputFromWindowLibItem[] = { "setName",
			"reference", "pages", "wt_gvalue", "get_U_g", "wt_a_g",
			"get_U_ind" };

	public Vector check(Form f) {

		// Clearing first keeps results of an earlier check on this instance out of the returned
		// vector.
		missingInputs.clear();
		
		f.accept(this);
		
		return missingInputs;
	}

	public void visitCurtainWall(CurtainWallLibraryItemForm af) {

		requireElements(af, requiredInputFromWindowLibItem);
	}
}

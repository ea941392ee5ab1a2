/*
 * Reports which of setName, reference, pages and get_U_ind an OpDoorLibraryItemForm lacks; check
 * clears the shared list, dispatches to visitOpDoorLibraryItemForm through accept and returns that
 * list.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;

import java.util.Vector;

public class OpDoorLibraryVisitor extends MissingInputChecker {

	private static final String requiredInputFromOpDoor[] = { "setName",
			"reference", "pages", "get_U_ind" };

	public Vector check(Form f) {

		missingInputs.clear();

		f.accept(this);

		return missingInputs;

	}

	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm odlif) {
		requireElements(odlif, requiredInputFromOpDoor);
	}
}

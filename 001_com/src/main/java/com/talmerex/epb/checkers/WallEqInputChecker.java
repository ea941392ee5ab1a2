/*
 * Requires the name, type, reference, pages and U value on a wall library item. A thermal
 * resistance is also required when the type is a buried or interior wall.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Vector;

public class WallEqInputChecker extends MissingInputChecker {

	private static final String[] requiredInputFromWallLibItem = new String[] {
		"setName",
		"setType",
		"reference",
		"pages",
		"get_U_ind" };

	@Override
	public Vector checkRequiredInput(Form form) {
		this.incompleteForms.clear();
		form.accept(this);

		return this.incompleteForms;
	}

	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm wall) {
		check(wall, requiredInputFromWallLibItem);
		// Identity comparison with the two option constants. Any other type, or a missing type,
		// needs only the five base fields.
		if (wall.getElement("setType") == WallTypeOption.BURIED_WALL || wall.getElement("setType") == WallTypeOption.INTERIOR_WALL) {
			check(wall, "get_R");
		}
	}
}

package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;

import java.util.Vector;

/**
 * This class checks missing or incorrect input values in a
 * {@link WindowLibraryItemForm}.
 */
public class WindowEqInputChecker extends MissingInputChecker {
	/**
	 * A String array representing required input from a window
	 * library item.
	 */
	private static final String[] requiredInputFromWindowLibItem = new String[] {
		"setName",
		"reference",
		"pages",
		"wt_gvalue",
		"get_U_g",
		"wt_a_g",
		"get_U_ind"
	};

	/**
	 * Finds and returns instances of {@link Form} which have
	 * incorrect or missing input parameters.
	 * <p>
	 * @param form The {@link Form} to check
	 * @return A {@link Vector} with all {@link Form}s having
	 * incorrect input.
	 */
	@Override
	public Vector checkRequiredInput(final Form form) {
		// Emptied first so the returned vector, which is this checker's own field, holds only this
		// call's findings.
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	@Override
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
		// All seven elements are required together; nothing here depends on the window's type.
		this.check(form, requiredInputFromWindowLibItem);
	}
}

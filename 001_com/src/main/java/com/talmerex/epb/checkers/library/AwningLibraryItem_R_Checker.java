/*
 * Checks the inputs an awning needs for its R value: the three b values always, plus set_R_sh only
 * when set_R_sh_known is satisfied. checkRequiredInput clears, refills and returns the same
 * incompleteForms list on every call.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;

import java.util.Vector;

public class AwningLibraryItem_R_Checker extends MissingInputChecker {


	private final static String[] requiredInput = {
		"set_b1",
		"set_b2",
		"set_b3"
	};

	private final static String[] requiredInput_R_sh_Known = {
		"set_R_sh"
	};

	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
	
	public void visitAwningLibraryItemForm(AwningLibraryItemForm form) {
		check(form,requiredInput);
		if (form.hasPropertySatisfied("set_R_sh_known")) {
			check(form, requiredInput_R_sh_Known);
		}
	}
	
}

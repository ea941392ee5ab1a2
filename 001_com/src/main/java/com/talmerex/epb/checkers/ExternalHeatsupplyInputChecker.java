/*
 * Checks an external heat supply library item for the five fields in
 * requiredInputFromExternalHeatsupplyLibItem.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;

import java.util.Vector;

public class ExternalHeatsupplyInputChecker extends MissingInputChecker {

	private static final String[] requiredInputFromExternalHeatsupplyLibItem = new String[] {
		"setName",
		"set_eta_equiv_dh",
		"setConversionFactorPE",
		"reference",
		"pages"
	};
	
	@Override
	public void visitExternalHeatsupplyLibraryItemForm(
			ExternalHeatsupplyLibraryItemForm externalHeatsupply) {
		check(externalHeatsupply, requiredInputFromExternalHeatsupplyLibItem);
	}

	/**
	 * Returns the shared Vector after clearing and refilling it, so the next call empties it
	 * again.
	 */
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}
}

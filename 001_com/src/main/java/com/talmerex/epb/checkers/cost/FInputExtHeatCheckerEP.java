/*
 * Reports external heat supplies and preferent/not-preferent heat generators that lack
 * set_f_input, an input factor kept on the generator form itself rather than on the project. Other
 * form types reach only the inherited visit methods.
 */
package com.talmerex.epb.checkers.cost;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;

import java.util.Vector;

/**
 * This checks {@link ExternalHeatsupplyLibraryItemForm} and
 * {@link PreferentNotPreferentHeatGeneratorLibraryItemForm}
 * for missing 'set_f_input' variables.
 */
public abstract class FInputExtHeatCheckerEP extends MissingInputChecker {
	@Override
	public Vector checkRequiredInput(final Form form) {
		// Cleared first so findings for an earlier form do not carry over; every call returns this
		// same Vector.
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	@Override
	public void visitExternalHeatsupplyLibraryItemForm(ExternalHeatsupplyLibraryItemForm form) {
		this.check(form, "set_f_input");
	}
	@Override
	public void visitPreferentNotPreferentHeatGeneratorLibraryItemForm(PreferentNotPreferentHeatGeneratorLibraryItemForm form) {
		this.check(form, "set_f_input");
	}
}

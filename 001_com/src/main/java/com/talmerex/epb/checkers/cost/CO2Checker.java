/*
 * Reports external heat supplies and preferent/not-preferent heat generators whose set_f_co2
 * element is missing. checkRequiredInput empties the shared list, lets the form dispatch to the
 * matching visit method, and returns that list.
 */
package com.talmerex.epb.checkers.cost;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;

import java.util.Vector;

/**
 * Finds 'external' heat generators which require the
 * common CO2 emission parameter.
 */
public abstract class CO2Checker extends MissingInputChecker {
	@Override
	public Vector checkRequiredInput(final Form form) {
		// The returned Vector is this field itself, so the next call empties a result that a
		// caller may still hold.
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	@Override
	public void visitExternalHeatsupplyLibraryItemForm(ExternalHeatsupplyLibraryItemForm form) {
		this.check(form, "set_f_co2");
	}
	@Override
	public void visitPreferentNotPreferentHeatGeneratorLibraryItemForm(PreferentNotPreferentHeatGeneratorLibraryItemForm form) {
		this.check(form, "set_f_co2");
	}
}

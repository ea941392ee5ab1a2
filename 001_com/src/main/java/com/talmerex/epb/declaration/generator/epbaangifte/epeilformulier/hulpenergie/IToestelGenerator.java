package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.Toestel;
import com.talmerex.epb.forms.Form;

/**
 * Contract that maps one auxiliary apparatus form to one Toestel entry of the declaration.
 */
public interface IToestelGenerator {

	/**
	 * Generates an {@link Toestel} out of a {@link Form}.
	 * @param auxForm	The aux apparatus form of which the attributes are used to generate this toestel.
	 * @return 	A {@link Toestel} generated from the given {@link Form}.
	 */
	public Toestel generate(Form auxForm);
}

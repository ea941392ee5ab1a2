package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDFormulier;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Entry point for the GD form of a claim. A null result means the claim gets no GD form, and
 * callers must check for it.
 */
public interface IGDFormulierGenerator {

	/**
	 * <p>
	 * Method to generate a new <code>GDFormulier</code> based on the given
	 * <code>ClaimForm</code>.
	 * </p>
	 * 
	 * <p>
	 * This method will return a new <code>GDFormulier</code> based on the given
	 * form. If a GDFormulier could not be generated for the given
	 * <code>ClaimForm</code>, then this method will return <code>null</code>.
	 * 
	 * @param claimForm
	 *            the <code>ClaimForm</code> used to generate a new
	 *            <code>GDFormulier</code> based on
	 * @return a new <code>GDFormulier</code> based on the given form or
	 *         <code>null</code>
	 */
	GDFormulier generate(ClaimForm claimForm);

}

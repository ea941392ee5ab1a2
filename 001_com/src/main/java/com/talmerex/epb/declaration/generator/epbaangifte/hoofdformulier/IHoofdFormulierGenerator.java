package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.HoofdFormulier;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Entry point for building a declaration's main form from a claim.
 */
public interface IHoofdFormulierGenerator {

	/**
	 * Generate a HoofdFormulier based on this claim.
	 *
	 * 	@return the hoofdFormulier.
	 */
	public abstract HoofdFormulier generate(ClaimForm claim);

}

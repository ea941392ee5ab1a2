package com.talmerex.epb.declaration.generator.epbaangifte.identificatie;

import com.talmerex.epb.declaration.document.EPBAangifteIdentificatie;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Generatorinterface IIdentificatieGenerator.
 * 
 * 
 */
public interface IIdentificatieGenerator {

	/**
	 * Generates an EPBAangifteIdentificatie element.
	 * 
	 * @param claim
	 *            The claimform that contains data requirement for generation of
	 *            the Identificatie.
	 * @return The generated EPBAangifteIdentificatie element.
	 */
	public EPBAangifteIdentificatie generate(ClaimForm claim);

}

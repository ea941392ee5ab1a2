/*
 * Contract for turning a claim form into the identification block of a start declaration.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie;

import com.talmerex.epb.declaration.document.EPBStartverklaringIdentificatie;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Implementation interface for EPBStartverklaringIdentificatie
 * @see EPBStartverklaringIdentificatie
 */
public interface StartverklaringIdentificatieGenerator {

	/**
	 * The shown implementation returns null when the claim is null.
	 */
	public EPBStartverklaringIdentificatie generate(ClaimForm claim);

}

/*
 * Contract for turning a claim form into the optional exception block of a start declaration.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.identificatie;

import com.talmerex.epb.declaration.document.StartverklaringUitzondering;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * Implementation interface for StartverklaringUitzondering
 * @see StartverklaringUitzondering
 */
public interface StartverklaringUitzonderingGenerator {

	/**
	 * The shown implementation returns null when no exception applies.
	 */
	public StartverklaringUitzondering generate(ClaimForm claim);

}

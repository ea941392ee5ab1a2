package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * {@link StartverklaringHoofdFormulierGenerator} creates a {@link StartverklaringHoofdFormulier} instances.
 *
 */
public interface StartverklaringHoofdFormulierGenerator {

	/**
	 * Creates a new instance and returns it.
	 * 
	 * @param claim the claim to generate the StartverklaringHoofdFormulier from
	 * @return a newly created StartverklaringHoofdFormulier.
	 */
	public StartverklaringHoofdFormulier generate(ClaimForm claim);
}

package com.talmerex.epb.declaration.generator.epbaangifte.hernieuwbareenergie;

import com.talmerex.epb.declaration.document.HernieuwbareEnergie;
import com.talmerex.epb.forms.project.ClaimForm;

/**
 * The shown implementation returns null when the claim yields no HernieuwbareEnergie section.
 */
public interface IHernieuwbareEnergieGenerator {
	/**
	 * Generates a HernieuwbareEnergie from the given Claim.
	 * 
	 * @param claim
	 *            the Claim on which the HernieuwbareEnergie is based.
	 * @return the HernieuwbareEnergie from the given Claim
	 */
	public HernieuwbareEnergie generate(ClaimForm claim);
}

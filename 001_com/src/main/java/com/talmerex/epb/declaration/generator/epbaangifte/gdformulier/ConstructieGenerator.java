/*
 * Turns one SeparationConstructionJoin into a GDTransmissieTypeConstructie. It creates an empty
 * instance and lets the injected type generator fill it in place, so the setter must be called
 * before generate.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IConstructieTypeGenerator;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public class ConstructieGenerator implements IConstructieGenerator {

	private IConstructieTypeGenerator constructieTypeGenerator;

	public GDTransmissieTypeConstructie generate(SeparationConstructionJoin result) {
		// Default constructor not setting any items:
		GDTransmissieTypeConstructie constructie = new GDTransmissieTypeConstructie();

		try {
			constructieTypeGenerator.generateTo(constructie, result);
		} catch (IllegalArgumentException exc) {
			// An IllegalArgumentException from the filler discards the partly filled object and
			// returns null, which GDTransmissieGenerator skips; other exceptions still propagate.
			constructie = null;
		}
		return constructie;
	}

	/**
	 * @param constructieTypeGenerator
	 *            the constructieTypeGenerator to set
	 */
	public void setConstructieTypeGenerator(IConstructieTypeGenerator constructieTypeGenerator) {
		this.constructieTypeGenerator = constructieTypeGenerator;
	}

}

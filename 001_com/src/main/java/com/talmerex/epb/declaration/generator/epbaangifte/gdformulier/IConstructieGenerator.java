package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDTransmissieTypeConstructie;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

/**
 * Turns one separation construction result into a transmission construction entry. Callers must
 * handle a null result.
 */
public interface IConstructieGenerator {
	/**
	 * Method to generate a new <code>GDTransmissieTypeConstructie</code> based on the given
	 * <code>SeparationConstructionJoin</code> object
	 * 
	 * @param result
	 *            the <code>SeparationConstructionJoin</code> used to generate a
	 *            <code>GDTransmissieTypeConstructie</code> based on
	 * @return a new <code>GDTransmissieTypeConstructie</code> or <code>null</code> if none
	 *         could be generated
	 */
	GDTransmissieTypeConstructie generate(SeparationConstructionJoin result);
}

/*
 * Contract for building a Hoeken element from a join; HoekenGenerator returns null when it rejects
 * the input.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.Hoeken;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface IHoekenGenerator {

	public Hoeken generate(SeparationConstructionJoin separationConstructionJoin);

}

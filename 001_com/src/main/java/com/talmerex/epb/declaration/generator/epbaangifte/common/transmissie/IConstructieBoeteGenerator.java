/*
 * Contract for building a whole ConstructieTypeBoete element from a single separation construction
 * join.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ConstructieTypeBoete;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface IConstructieBoeteGenerator {

	public ConstructieTypeBoete generate(
			SeparationConstructionJoin separationConstructionJoin);

}

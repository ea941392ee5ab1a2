package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ConstructieType;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

/**
 * Writes into a caller-supplied ConstructieType rather than returning a new element. The caller
 * creates the target and keeps ownership of it, and nothing is returned.
 */
public interface IConstructieTypeGenerator {

	/**
	 * Generate the type of Construction in the ConstructionType based on the
	 * information provided in the separationConstructionJoin.
	 * 
	 * @param constructieType
	 *            The object that contains all information going into the
	 *            ConstructionType xml element.
	 * @param separationConstructionJoin
	 *            The object which contains all the information on the
	 *            SeparationConstruction.
	 */
	public void generateTo(ConstructieType constructieType,
			SeparationConstructionJoin separationConstructionJoin);
}

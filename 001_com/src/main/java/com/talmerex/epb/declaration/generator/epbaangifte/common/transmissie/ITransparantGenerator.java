package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.Transparant;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

/**
 * Contract for the Transparant element. TransparantGenerator returns null unless the join holds a
 * WindowForm.
 */
public interface ITransparantGenerator {

	/**
	 * Generate the Transparant based on the information contained in the data fields of seperationConstructionJoin.
	 * @param seperationConstructionJoin The container where the information is gotten from.
	 * @return The generated transparant xml element.
	 */
	public Transparant generate(SeparationConstructionJoin seperationConstructionJoin);
	
}

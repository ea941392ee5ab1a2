/*
 * Contract for building a ZonneWinstBeschaduwing element from a join. The Hoeken sub-generator it
 * uses is injected through setHoekenGenerator.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinstBeschaduwing;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface IZonneWinstBeschaduwingGenerator {

	public ZonneWinstBeschaduwing generate(
			SeparationConstructionJoin seperationConstructionJoin);

	void setHoekenGenerator(IHoekenGenerator hoekenGenerator);

}

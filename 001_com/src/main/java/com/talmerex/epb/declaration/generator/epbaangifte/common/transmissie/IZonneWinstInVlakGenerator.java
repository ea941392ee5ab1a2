/*
 * Contract for building a ZonneWinstInVlak element from a join; TransparantZonneWinstGenerator
 * stores its result unchanged.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinstInVlak;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface IZonneWinstInVlakGenerator {

	ZonneWinstInVlak generate(
			SeparationConstructionJoin seperationConstructionJoin);

}

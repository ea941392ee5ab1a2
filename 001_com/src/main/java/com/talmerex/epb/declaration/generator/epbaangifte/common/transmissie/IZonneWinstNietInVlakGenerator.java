/*
 * Contract for building a ZonneWinstNietInVlak element from a join, called by
 * TransparantZonneWinstGenerator alongside the in-vlak and beschaduwing generators.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinstNietInVlak;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface IZonneWinstNietInVlakGenerator {

	ZonneWinstNietInVlak generate(
			SeparationConstructionJoin separationConstructionJoin);

}

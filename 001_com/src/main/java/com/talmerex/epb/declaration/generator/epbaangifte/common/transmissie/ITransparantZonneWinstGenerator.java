/*
 * Contract for building a ZonneWinst element from a join, with setters that inject its three
 * sub-generators. All three must be set before generate, because the implementation calls each one
 * directly.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.ZonneWinst;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface ITransparantZonneWinstGenerator {

	public ZonneWinst generate(
			SeparationConstructionJoin seperationConstructionJoin);

	void setZonneWinstInVlakGenerator(
			IZonneWinstInVlakGenerator zonneWinstInVlakGenerator);

	void setZonneWinstNietInVlakGenerator(
			IZonneWinstNietInVlakGenerator zonneWinstNietInVlakGenerator);

	void setZonneWinstBeschaduwingGenerator(
			IZonneWinstBeschaduwingGenerator zonneWinstBeschaduwingGenerator);

}

/*
 * Builds one TransmissieFormulierTypeConstructie from a single SeparationConstructionJoin. It
 * hands the filling to an injected type generator and turns an IllegalArgumentException from that
 * generator into a null result.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IConstructieTypeGenerator;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public class ConstructieGenerator implements IConstructieGenerator {

	private IConstructieTypeGenerator constructieTypeGenerator;

	@Override
	public TransmissieFormulierTypeConstructie generate(SeparationConstructionJoin resultForm) {
		TransmissieFormulierTypeConstructie constructie = new TransmissieFormulierTypeConstructie();
		try {
			// The field must be set through the setter first. If it is still null, this line
			// throws a NullPointerException, which the catch below does not absorb.
			this.constructieTypeGenerator.generateTo(constructie, resultForm);
		} catch (IllegalArgumentException exc) {
			constructie = null;
		}
		return constructie;
	}

	public void setConstructieTypeGenerator(IConstructieTypeGenerator constructieTypeGenerator) {
		this.constructieTypeGenerator = constructieTypeGenerator;
	}
}

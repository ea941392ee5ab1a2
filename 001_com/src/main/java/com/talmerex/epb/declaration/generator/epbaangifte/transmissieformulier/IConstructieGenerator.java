/*
 * Contract for turning one SeparationConstructionJoin into a TransmissieFormulierTypeConstructie
 * entry; the shown implementation may return null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulierTypeConstructie;
import com.talmerex.epb.declaration.generator.utils.SeparationConstructionJoin;

public interface IConstructieGenerator {
	TransmissieFormulierTypeConstructie generate(SeparationConstructionJoin resultForm);
}

/*
 * Contract for deriving the boete amount from a ClaimForm as a BigDecimal.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.forms.project.ClaimForm;

import java.math.BigDecimal;

public interface IBoeteGenerator {
	BigDecimal generate(ClaimForm claim);
}

/*
 * Contract for building the AangifteHoofdFormulier element of a declaration from one ClaimForm.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.AangifteHoofdFormulier;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IAangifteHoofdFormulierGenerator {
	AangifteHoofdFormulier generate(ClaimForm claim);
}

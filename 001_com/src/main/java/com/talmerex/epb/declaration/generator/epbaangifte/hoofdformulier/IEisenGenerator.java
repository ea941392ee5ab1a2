/*
 * Contract for building the Eisen requirements element from a ClaimForm.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Eisen;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IEisenGenerator {
	Eisen generate(ClaimForm claim);
}

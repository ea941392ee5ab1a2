/*
 * Contract for building a Ligging element of a declaration from one ClaimForm.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Ligging;
import com.talmerex.epb.forms.project.ClaimForm;

public interface ILiggingGenerator {
	Ligging generate(ClaimForm claim);
}

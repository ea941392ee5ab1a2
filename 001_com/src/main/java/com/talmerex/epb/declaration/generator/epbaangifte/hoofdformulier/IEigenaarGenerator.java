/*
 * Contract for building one Eigenaar by slot; EigenaarGenerator accepts indexes 0 to 4.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Eigenaar;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IEigenaarGenerator {
	Eigenaar generate(ClaimForm claim, int index);
}

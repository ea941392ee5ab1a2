/*
 * Contract for building the Architect element; ArchitectGenerator returns null for a null claim.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Architect;
import com.talmerex.epb.forms.project.ClaimForm;

public interface IArchitectGenerator {
	Architect generate(ClaimForm claim);
}

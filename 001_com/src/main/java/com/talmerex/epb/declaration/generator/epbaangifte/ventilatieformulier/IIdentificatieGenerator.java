/*
 * Contract for building a VentilatieTypeIdentificatie from one space form; the shown
 * implementation returns null for a null space.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier;

import com.talmerex.epb.declaration.document.VentilatieTypeIdentificatie;
import com.talmerex.epb.forms.construction.SpaceForm;

public interface IIdentificatieGenerator {
	VentilatieTypeIdentificatie generate(SpaceForm spaceForm);
}

/*
 * Contract for building the VentilatieFormulier of a volume form; the shown implementation may
 * return null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier;

import com.talmerex.epb.declaration.document.VentilatieFormulier;
import com.talmerex.epb.forms.Form;

public interface IVentilatieFormulierGenerator {
	VentilatieFormulier generate(Form volumeForm);
}

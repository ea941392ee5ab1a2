/*
 * Contract for building the ThermischeZonneenergie section of a declaration from one volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.ThermischeZonneenergie;
import com.talmerex.epb.forms.Form;

public interface IThermischeZonneEnergieGenerator {

	public ThermischeZonneenergie generate(Form volumeForm);

}

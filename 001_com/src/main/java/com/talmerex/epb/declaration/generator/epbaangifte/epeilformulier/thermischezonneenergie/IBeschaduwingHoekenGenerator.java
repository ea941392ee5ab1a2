/*
 * Contract for reading shading angles from a form, with dataForm naming which form class to read
 * it as.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.Hoeken;
import com.talmerex.epb.forms.Form;

public interface IBeschaduwingHoekenGenerator {

	public Hoeken generate(Form form, Class<? extends Form> dataForm);

}

/*
 * Contract for building one numbered Collectoren entry from a solar collector form and its
 * counter.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.Collectoren;
import com.talmerex.epb.forms.Form;

public interface ICollectorGenerator {

	public Collectoren generate(Form sunCollectorForm, Integer teller);

}

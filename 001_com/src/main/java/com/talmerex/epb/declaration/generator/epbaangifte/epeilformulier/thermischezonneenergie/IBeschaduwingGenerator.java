/*
 * Contract for building the Beschaduwing shading element from one solar collector form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.Beschaduwing;
import com.talmerex.epb.forms.Form;

public interface IBeschaduwingGenerator {

	public Beschaduwing generate(Form sunCollectorForm);

}

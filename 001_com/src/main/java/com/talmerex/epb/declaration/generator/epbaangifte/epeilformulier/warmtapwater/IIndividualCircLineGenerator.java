/*
 * Contract for building an individual circulation line element. IndividualCircLineGenerator
 * expects a CirculationLineForm despite the parameter name.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.IndividueleCirculatieLeidingen;
import com.talmerex.epb.forms.Form;

public interface IIndividualCircLineGenerator {

	public abstract IndividueleCirculatieLeidingen generate(Form tapNodeForm);

}

/*
 * Contract for building the overview part of a KFormulier from a volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import com.talmerex.epb.declaration.document.KFormulierTypeOverzicht;
import com.talmerex.epb.forms.Form;

public interface IOverzichtGenerator {

	public KFormulierTypeOverzicht generate(Form volumeForm);

}

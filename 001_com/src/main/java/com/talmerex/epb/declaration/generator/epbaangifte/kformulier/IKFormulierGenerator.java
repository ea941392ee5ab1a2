/*
 * Contract for turning a volume form into its KFormulier element.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import com.talmerex.epb.declaration.document.KFormulier;
import com.talmerex.epb.forms.Form;

public interface IKFormulierGenerator {

	public KFormulier generate(Form volumeForm);
	
}

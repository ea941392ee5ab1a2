/*
 * Declares one operation that builds an EPeilFormulierTypeOverzicht document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EPeilFormulierTypeOverzicht;
import com.talmerex.epb.forms.Form;

public interface IOverzichtGenerator {
	public EPeilFormulierTypeOverzicht generate(Form form);
}

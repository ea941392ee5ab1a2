/*
 * Declares one operation that builds a Reductieventilatie document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Reductieventilatie;
import com.talmerex.epb.forms.Form;

public interface IReductieVentilatieGenerator {
	public Reductieventilatie generate(Form form);
}

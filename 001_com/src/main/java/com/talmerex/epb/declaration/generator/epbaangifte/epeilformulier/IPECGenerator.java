/*
 * Declares one operation that builds a PEC document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.PEC;
import com.talmerex.epb.forms.Form;

public interface IPECGenerator {
	public PEC generate(Form form);
}

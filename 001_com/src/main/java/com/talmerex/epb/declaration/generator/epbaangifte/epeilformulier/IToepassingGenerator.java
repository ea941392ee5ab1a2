/*
 * Declares one operation that builds a Toepassing element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Toepassing;
import com.talmerex.epb.forms.Form;

public interface IToepassingGenerator {
	public Toepassing generate(Form form);
}

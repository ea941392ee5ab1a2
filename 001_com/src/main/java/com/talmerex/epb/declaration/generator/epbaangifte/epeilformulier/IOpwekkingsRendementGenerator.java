/*
 * Declares one operation that builds an OpwekkingsRendement document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.OpwekkingsRendement;
import com.talmerex.epb.forms.Form;

public interface IOpwekkingsRendementGenerator {
	public OpwekkingsRendement generate(Form form);
}

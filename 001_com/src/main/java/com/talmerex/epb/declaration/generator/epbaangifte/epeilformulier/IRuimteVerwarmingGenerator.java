/*
 * Declares one operation that builds a Ruimteverwarming document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Ruimteverwarming;
import com.talmerex.epb.forms.Form;

public interface IRuimteVerwarmingGenerator {
	public Ruimteverwarming generate(Form form);
}

/*
 * Declares one operation that builds a Voorverwarming document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Voorverwarming;
import com.talmerex.epb.forms.Form;

public interface IVoorverwarmingGenerator {
	public Voorverwarming generate(Form form);
}

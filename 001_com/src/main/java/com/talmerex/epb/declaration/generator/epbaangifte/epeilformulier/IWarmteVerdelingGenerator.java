/*
 * Declares one operation that builds a Warmteverdeling document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Warmteverdeling;
import com.talmerex.epb.forms.Form;

public interface IWarmteVerdelingGenerator {
	public Warmteverdeling generate(Form form);
}

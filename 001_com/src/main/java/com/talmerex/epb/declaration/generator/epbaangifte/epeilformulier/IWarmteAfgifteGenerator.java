/*
 * Declares one operation that builds a Warmteafgifte document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Warmteafgifte;
import com.talmerex.epb.forms.Form;

public interface IWarmteAfgifteGenerator {
	public Warmteafgifte generate(Form form);
}

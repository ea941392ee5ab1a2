/*
 * Declares one operation that builds a WarmtePomp element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WarmtePomp;
import com.talmerex.epb.forms.Form;

public interface IWarmtePompGenerator {
	public WarmtePomp generate(Form form);
}

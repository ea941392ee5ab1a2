/*
 * Declares one operation that builds a WarmteOpslag document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WarmteOpslag;
import com.talmerex.epb.forms.Form;

public interface IWarmteOpslagGenerator {
	public WarmteOpslag generate(Form form);
}

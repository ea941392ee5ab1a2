/*
 * Declares one operation that builds a SysteemRendement document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.SysteemRendement;
import com.talmerex.epb.forms.Form;

public interface ISysteemRendementGenerator {
	public SysteemRendement generate(Form form);
}

/*
 * Declares one operation that builds a VermogenEnkelBewust document element from a given form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.VermogenEnkelBewust;
import com.talmerex.epb.forms.Form;

public interface IVermogenEnkelBewustGenerator {
	public VermogenEnkelBewust generate(Form form);
}

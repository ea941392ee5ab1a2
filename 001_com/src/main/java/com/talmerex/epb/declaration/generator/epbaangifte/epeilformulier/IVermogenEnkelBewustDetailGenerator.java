/*
 * Declares one operation that builds an EnkelBewustDetail document element from a given form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EnkelBewustDetail;
import com.talmerex.epb.forms.Form;

public interface IVermogenEnkelBewustDetailGenerator {
	public EnkelBewustDetail generate(Form form);
}

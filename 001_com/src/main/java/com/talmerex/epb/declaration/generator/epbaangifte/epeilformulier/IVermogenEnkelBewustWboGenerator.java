/*
 * Declares one operation that builds an EnkelBewustWbo document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.EnkelBewustWbo;
import com.talmerex.epb.forms.Form;

public interface IVermogenEnkelBewustWboGenerator {

	public EnkelBewustWbo generate(Form form);
}

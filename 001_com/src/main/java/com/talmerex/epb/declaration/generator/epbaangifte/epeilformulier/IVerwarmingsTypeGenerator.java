/*
 * Declares one operation that builds a VerwarmingsType document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.VerwarmingsType;
import com.talmerex.epb.forms.Form;

public interface IVerwarmingsTypeGenerator {
	public VerwarmingsType generate(Form form);
}

/*
 * Declares one operation that builds a StavingsStuk document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.StavingsStuk;
import com.talmerex.epb.forms.Form;

public interface IStavingsstukGenerator {
	public StavingsStuk generate(Form form);
}

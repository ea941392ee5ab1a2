/*
 * Declares one operation that builds a Ventilatiesysteem document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Ventilatiesysteem;
import com.talmerex.epb.forms.Form;

public interface IVentilatieSysteemGenerator {
	public Ventilatiesysteem generate(Form form);
}

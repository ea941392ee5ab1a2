/*
 * Declares one operation that builds a WboVentilatorEnkelLucht document element from a given form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WboVentilatorEnkelLucht;
import com.talmerex.epb.forms.Form;

public interface IWboVentilatorEnkelLuchtGenerator {
	public WboVentilatorEnkelLucht generate(Form form);
}

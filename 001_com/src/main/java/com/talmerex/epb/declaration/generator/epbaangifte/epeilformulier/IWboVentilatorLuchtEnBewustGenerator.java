/*
 * Declares one operation that builds a WboVentilatorLuchtEnBewust document element from a given
 * form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.WboVentilatorLuchtEnBewust;
import com.talmerex.epb.forms.Form;

public interface IWboVentilatorLuchtEnBewustGenerator {
	public WboVentilatorLuchtEnBewust generate(Form form);
}

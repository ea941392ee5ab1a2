/*
 * Declares one operation that builds a VermogenBewustEnLuchtverwarming document element from a
 * given form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.VermogenBewustEnLuchtverwarming;
import com.talmerex.epb.forms.Form;

public interface IVermogenBewustEnVerwarmGenerator {
	public VermogenBewustEnLuchtverwarming generate(Form form);
}

/*
 * Declares one operation that builds a Plaats element from a form plus an Integer argument.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Plaats;
import com.talmerex.epb.forms.Form;

public interface IPlaatsGenerator {
	public Plaats generate(Form form, Integer integer);
}

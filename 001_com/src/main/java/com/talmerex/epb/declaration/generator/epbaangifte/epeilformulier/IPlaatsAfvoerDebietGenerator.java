/*
 * Declares one operation that builds an Afvoerdebiet document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Afvoerdebiet;
import com.talmerex.epb.forms.Form;

public interface IPlaatsAfvoerDebietGenerator {
	public Afvoerdebiet generate(Form form);
}

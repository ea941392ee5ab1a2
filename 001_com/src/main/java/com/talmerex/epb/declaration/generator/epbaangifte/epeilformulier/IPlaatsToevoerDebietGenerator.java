/*
 * Declares one operation that builds a Toevoerdebiet document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Toevoerdebiet;
import com.talmerex.epb.forms.Form;

public interface IPlaatsToevoerDebietGenerator {
	public Toevoerdebiet generate(Form form);
}

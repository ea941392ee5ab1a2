/*
 * Declares one operation that builds a Ventilatiezone document element from a form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Ventilatiezone;
import com.talmerex.epb.forms.Form;

public interface IVentilatiezoneGenerator {
	public Ventilatiezone generate(Form form);
}

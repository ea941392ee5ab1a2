/*
 * Declares one operation that turns an array of monthly values into a Maand document element.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Maand;

public interface IMaandRoundedGenerator {
	public Maand generate(Double[] months);
}

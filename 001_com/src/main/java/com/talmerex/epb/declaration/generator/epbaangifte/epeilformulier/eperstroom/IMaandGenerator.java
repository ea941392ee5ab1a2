/*
 * Turns a twelve-value monthly array into a Maand, one value per month.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.Maand;

public interface IMaandGenerator {
	public Maand generate(Double[] months);
}

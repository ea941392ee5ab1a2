/*
 * Builds an EpKoeling from a volume form; EPKoelingGenerator returns null for unusable forms.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EpKoeling;
import com.talmerex.epb.forms.Form;

public interface IEPKoelingGenerator
{
	public EpKoeling generate(Form volumeForm);
}

/*
 * Builds an EpTapwater from a volume form; EPTapwaterGenerator accepts only EPW volume forms.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EpTapwater;
import com.talmerex.epb.forms.Form;

public interface IEPTapwaterGenerator
{
	public EpTapwater generate(Form volumeForm);
}

/*
 * Builds an EpVerwarming from a volume form; EPVerwarmingGenerator returns null for unusable
 * forms.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EpVerwarming;
import com.talmerex.epb.forms.Form;

public interface IEPVerwarmingGenerator
{
	public EpVerwarming generate(Form volumeForm);
}

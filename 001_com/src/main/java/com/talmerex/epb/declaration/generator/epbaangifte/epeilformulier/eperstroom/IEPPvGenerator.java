/*
 * Builds an EpPv from a volume form; EPPvGenerator negates its shares.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EpPv;
import com.talmerex.epb.forms.Form;

public interface IEPPvGenerator
{
	public EpPv generate(Form volumeForm);
}

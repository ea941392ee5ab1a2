/*
 * Builds an EpHulp from a volume form; EPHulpGenerator returns null for unusable forms.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EpHulp;
import com.talmerex.epb.forms.Form;

public interface IEPHulpGenerator
{
	public EpHulp generate(Form volumeForm);
}

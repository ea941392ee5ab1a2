/*
 * Builds an EPerStroom from a volume form; EPerStroomGenerator delegates to five per-stream
 * generators.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.eperstroom;

import com.talmerex.epb.declaration.document.EPerStroom;
import com.talmerex.epb.forms.Form;

public interface IEPerStroomGenerator
{
	public EPerStroom generate(Form volumeForm);
}

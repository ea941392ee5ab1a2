/*
 * Builds a CO2uitstoot from a volume form; the shown implementation may return null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.co2uitstoot;

import com.talmerex.epb.declaration.document.CO2uitstoot;
import com.talmerex.epb.forms.Form;

public interface ICo2uitstootGenerator
{
	public CO2uitstoot generate(Form volumeForm);
}

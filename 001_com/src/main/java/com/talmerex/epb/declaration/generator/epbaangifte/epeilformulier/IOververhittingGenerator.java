/*
 * Declares one operation that builds an Oververhitting element from an EnergySectorFormEPW rather
 * than a generic form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier;

import com.talmerex.epb.declaration.document.Oververhitting;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;

public interface IOververhittingGenerator {
	public Oververhitting generate(EnergySectorFormEPW energySectorFormEPW);
}

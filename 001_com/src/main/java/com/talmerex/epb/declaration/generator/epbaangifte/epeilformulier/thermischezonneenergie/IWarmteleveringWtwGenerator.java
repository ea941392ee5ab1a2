/*
 * Contract for building a WarmteLeveringWarmTapwater entry from a single tap node form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.WarmteLeveringWarmTapwater;
import com.talmerex.epb.forms.Form;

public interface IWarmteleveringWtwGenerator {
	public WarmteLeveringWarmTapwater generate(Form tapNodeform);
}

/*
 * Contract for building a WarmteLeveringRV entry from a single energy sector form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.thermischezonneenergie;

import com.talmerex.epb.declaration.document.WarmteLeveringRV;
import com.talmerex.epb.forms.Form;

public interface IWarmteleveringRvGenerator {
	public WarmteLeveringRV generate(Form energySectorForm);
}

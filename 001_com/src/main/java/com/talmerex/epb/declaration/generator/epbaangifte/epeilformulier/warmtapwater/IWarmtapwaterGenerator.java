/*
 * Contract for building a WarmTapwater document element from a single form argument.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.WarmTapwater;
import com.talmerex.epb.forms.Form;

public interface IWarmtapwaterGenerator {

	public abstract WarmTapwater generate(Form project);

}

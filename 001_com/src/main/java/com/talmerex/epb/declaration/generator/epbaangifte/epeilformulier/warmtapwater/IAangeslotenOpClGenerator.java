/*
 * Contract for building an AangeslotenOpCL element from a tap node form. AangeslotenOpClGenerator
 * implements it.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.AangeslotenOpCL;
import com.talmerex.epb.forms.Form;

public interface IAangeslotenOpClGenerator {

	public abstract AangeslotenOpCL generate(Form tapNodeForm);

}

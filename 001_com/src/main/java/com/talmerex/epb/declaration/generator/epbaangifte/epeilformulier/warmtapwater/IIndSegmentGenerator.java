/*
 * Contract for turning one tube segment form into a Segmenten element. Both circulation line
 * generators use it.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.Segmenten;
import com.talmerex.epb.forms.Form;

public interface IIndSegmentGenerator {

	public abstract Segmenten generate(Form tubeSegmentForm);

}

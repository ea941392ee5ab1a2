/*
 * Contract for turning a tap node form into a Tappunten element. TappuntGenerator implements it.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

import com.talmerex.epb.declaration.document.Tappunten;
import com.talmerex.epb.forms.Form;

public interface ITappuntGenerator {

	public abstract Tappunten generate(Form tapNodeForm);

}

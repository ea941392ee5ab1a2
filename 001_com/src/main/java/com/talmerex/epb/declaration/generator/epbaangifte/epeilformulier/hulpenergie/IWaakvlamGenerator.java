package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.WaakVlam;
import com.talmerex.epb.forms.Form;

/**
 * Contract that maps one pilot flame form to a single WaakVlam entry. The default implementation
 * returns null for other form types.
 */
public interface IWaakvlamGenerator {
	/**
	 * Generates an {@link WaakVlam} out of a {@link Form}.
	 * @param pilotFlameForm	The waakvlam form of which the attributes are used to generate this waakvlam.
	 * @return 	A {@link WaakVlam} generated from the given {@link Form}.
	 */
	public WaakVlam generate(Form pilotFlameForm);

}

package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.WaakVlammen;
import com.talmerex.epb.forms.Form;

/**
 * Contract for the pilot flame section of a volume. The default implementation also returns null
 * when pilot consumption truncates to zero.
 */
public interface IWaakvlammenGenerator {

	/**
	 * Generates a {@link WaakVlammen} out of a {@link Form}.
	 * @param volumeForm	The volume form of which the attributes are used to generate this waakvlammen.
	 * @return 	A {@link WaakVlammen} generated from the given {@link Form},
	 * 			null if the {@link Form} is not a {@link VolumeForm}.
	 */
	public WaakVlammen generate(Form volumeForm);
	
}

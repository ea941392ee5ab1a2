package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.Elektrisch;
import com.talmerex.epb.forms.Form;

/**
 * Contract for listing a volume's auxiliary electric apparatus. The default implementation returns
 * null for null or non-volume forms.
 */
public interface IHulpElektrischGenerator {

	/**
	 * Generates an {@link Elektrisch} out of a {@link Form}.
	 * @param volumeForm	The volume form of which the auxApparatusForms are linked to the energysector.
	 * @return 	An {@link Elektrisch} generated from the given {@link Form}.
	 */
	public Elektrisch generate(Form volumeForm);
}

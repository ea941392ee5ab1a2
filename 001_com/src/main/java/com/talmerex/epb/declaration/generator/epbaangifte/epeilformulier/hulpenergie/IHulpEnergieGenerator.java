package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.hulpenergie;

import com.talmerex.epb.declaration.document.Hulpenergie;
import com.talmerex.epb.forms.Form;

/**
 * Contract for the auxiliary energy section of a volume, which combines electric apparatus and
 * pilot flames.
 */
public interface IHulpEnergieGenerator {

	/**
	 * Generates a {@link Hulpenergie} out of a {@link Form}.
	 * @param volumeForm	The volume form of which the attributes are used to generate this hulpenergie.
	 * @return 	A {@link Hulpenergie} generated from the given {@link Form},
	 * 			null if the {@link Form} is not a {@link VolumeForm}.
	 */
	public Hulpenergie generate(Form volumeForm);
}

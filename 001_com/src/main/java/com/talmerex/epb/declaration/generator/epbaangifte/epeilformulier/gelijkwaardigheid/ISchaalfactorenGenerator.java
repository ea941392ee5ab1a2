package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid;

import com.talmerex.epb.declaration.document.Schaalfactoren;
import com.talmerex.epb.forms.Form;

/**
 * Contract for producing the scale factors of one volume. Callers must handle a null result.
 */
public interface ISchaalfactorenGenerator {

	/**
	 * Generates a {@link Schaalfactoren} out of a {@link Form}.
	 * @param volumeForm	The volume form of which the attributes are used to generate this schaalfactoren.
	 * @return 	A {@link Schaalfactoren} generated from the given {@link Form},
	 * 			null if the {@link Form} is not a {@link VolumeForm}.
	 */
	public Schaalfactoren generate(Form volumeForm);
}

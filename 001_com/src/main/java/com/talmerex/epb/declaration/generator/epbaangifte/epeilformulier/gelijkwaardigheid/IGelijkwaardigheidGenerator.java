package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid;

import com.talmerex.epb.declaration.document.Gelijkwaardigheid;
import com.talmerex.epb.forms.Form;

/**
 * Contract for building the Gelijkwaardigheid part of a declaration from a single volume form.
 */
public interface IGelijkwaardigheidGenerator {
	
	/**
	 * Generates a {@link Gelijkwaardigheid} out of a {@link Form}.
	 * @param volumeForm	The volume form of which the attributes are used to generate this gelijkwaardigheid.
	 * @return 	A {@link Gelijkwaardigheid} generated from the given {@link Form},
	 * 			null if the {@link Form} is not a {@link VolumeForm}.
	 */
	public Gelijkwaardigheid generate(Form volumeForm);
	
}

package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.Schildeel;
import com.talmerex.epb.forms.construction.FacadeForm;

/**
 * Contract for the Schildeel element; SchildeelGenerator returns null for a null facade form.
 */
public interface ISchildeelGenerator {

	/**
	 * Generate the Schildeel based on the information contained in a
	 * facadeForm.
	 * 
	 * @param facadeForm
	 *            The object that contains all the information needed to make
	 *            the Schildeel.
	 * @return The generated Schildeel xml element.
	 */
	public Schildeel generate(FacadeForm facadeForm);

}

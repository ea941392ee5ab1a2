package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.AdjacentSpace;
import com.talmerex.epb.forms.construction.FacadeForm;

/**
 * Contract for building the AdjacentSpace element from one facade form.
 */
public interface IAdjacentSpaceGenerator {

	/**
	 * Generate an AdjacentSpace based on the information gotten from
	 * facadeForm.
	 * 
	 * @param facadeForm
	 *            The information container where the data is gotten from.
	 * @return The generated AdjacentSpace.
	 */
	public AdjacentSpace generate(FacadeForm facadeForm);

}

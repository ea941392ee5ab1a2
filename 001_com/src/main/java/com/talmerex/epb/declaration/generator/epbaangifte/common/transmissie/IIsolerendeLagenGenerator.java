package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.IsolerendeLagen;
import com.talmerex.epb.forms.library.LayerForm;

/**
 * Contract for building the IsolerendeLagen element from the layers of one LayerForm.
 */
public interface IIsolerendeLagenGenerator {

	/**
	 * Generate an IsolerendeLagen based on the information in the layerForm.
	 * 
	 * @param layerForm
	 *            The object that contains the layer information.
	 * @return The generated xml element isolerende lagen.
	 */
	public IsolerendeLagen generate(LayerForm layerForm);

}

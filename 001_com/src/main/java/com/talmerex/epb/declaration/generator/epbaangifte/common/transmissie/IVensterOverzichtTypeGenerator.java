package com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie;

import com.talmerex.epb.declaration.document.VensterOverzichtType;
import com.talmerex.epb.forms.Form;

/**
 * Fills a caller-supplied VensterOverzichtType from a volume form. The shown implementation throws
 * when either argument is null.
 */
public interface IVensterOverzichtTypeGenerator {

	/**
	 * Generate a VensterOverzichtType based on the information in the volume.
	 * 
	 * @param vensters
	 *            The object that contains all information going into the xml
	 *            element that consists of type VensterOverzichtType.
	 * @param volume
	 *            The information container where the information is taken from.
	 */
	void generateTo(VensterOverzichtType vensters, Form volume);
	
}
